/*
 * ValidatorFactory.create turns an EMV format string such as "n 3" into a validator: valid expects
 * validate to return normally, while invalid expects IllegalArgumentException and returns its
 * message. hex wraps raw bytes as TagData named for the terminal country code, and text wraps
 * ISO-8859-1 text as the merchant name, the name that appears in the expected messages.
 */
package com.s.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sdk.model.TagData;
import com.support.util.HexUtils;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Configured data is checked against its EMV format: data type, then length. */
public class ValidatorFactoryTest {
    private static void valid(String format, TagData data) {
        ValidatorFactory.create(format).validate(data);
    }

    private static String invalid(String format, TagData data) {
        return assertThrows(IllegalArgumentException.class, () -> ValidatorFactory.create(format).validate(data)).getMessage();
    }

    private static TagData hex(String hex) {
        return new TagData("Terminal Country Code", HexUtils.hexToBytes(hex));
    }

    private static TagData text(String text) {
        return new TagData("Merchant Name", text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void digitsAndBytesAreCounted() {
        // Two BCD bytes hold four digits, enough for three; in 0A50 the nibble A is not a digit
        // and is refused.
        valid("n 3", hex("0250"));
        assertEquals("Data configured for Terminal Country Code is incorrect. Data should strictly contain only numeric characters",
                invalid("n 3", hex("0A50")));
        // Twelve digits fill six bytes; five bytes fail.
        valid("n 12", hex("000000001500"));
        invalid("n 12", hex("0000001500"));
        // Digits padded on the right with F pass; 1234 has no padding and fails, and 12F4 has a
        // digit after the F.
        valid("cn 3", hex("123F"));
        invalid("cn 3", hex("1234"));
        invalid("cn 1-19", hex("12F4"));
        // b 2 wants exactly two bytes, so three are refused.
        valid("b 2", hex("E0F8"));
        invalid("b 2", hex("E0F8C8"));
    }

    @Test
    public void charactersFollowTheDataType() {
        valid("ans 1-16", text("Shop #1"));
        // é is a single byte in ISO-8859-1 that this format refuses.
        invalid("ans 1-16", text("Café"));
        assertEquals("Data configured for Merchant Name is incorrect. Data should not be empty.", invalid("ans 1-16", text("")));
        valid("an 2", text("A1"));
        invalid("an 2", text("A-"));
        valid("A 2", text("EN"));
        invalid("a 2", text("E1"));
        // An unknown data type letter fails with a message naming no tag.
        assertEquals("Incorrect format", invalid("x 2", text("EN")));
    }
}
