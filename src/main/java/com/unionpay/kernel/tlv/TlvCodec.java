/*
 * Decodes BER-TLV style byte streams into objects whose public fields carry TlvField annotations,
 * and supplies the hex, numeric and map helpers that go with that decoding. decodeObject walks the
 * input one element at a time through readTlvHeader, which skips 0xFF and 0x00 padding and reads
 * one- or two-byte tags with short-form or up to two-byte long-form lengths. Values go into
 * matching fields, nested TlvObject subclasses and list elements are decoded recursively, and
 * unmatched tags are gathered for a field named customTag. All state is static: pairs of rolling
 * counters that most methods rewrite, and key material that the static block sets before any
 * method runs. reflectiveDecode, desDecrypt and buildString turn that key material into strings,
 * resolving their round steps through ReflectionCache.
 */
package com.unionpay.kernel.tlv;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.cache.ReflectionCache;
import com.guard.cipher.BlockState;
import com.guard.cipher.CharPairState;
import com.unionpay.kernel.annotation.TlvField;
import com.unionpay.kernel.common.ErrorCode;
import com.unionpay.kernel.common.TagConstants;
import com.unionpay.kernel.common.TlvObject;
import com.unionpay.kernel.exception.InputFormatException;
import com.unionpay.kernel.exception.KernelException;
import com.unionpay.kernel.exception.MandatoryTagException;
import com.unionpay.kernel.exception.ResponseParseException;
import com.unionpay.kernel.exception.TagParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members, so all callers share the counters and key state below.
 */
public class TlvCodec {

    /**
     * Byte table that buildString walks, adding consecutive entries to a running value; set by
     * initEncodedData.
     */
    private static byte[] encodedData;

    private static int encodedLength;

    /**
     * keyFirst and keyMask are XORed with a fixed long, narrowed to char and added into the mixing
     * term of reflectiveDecode; keyMask feeds the step that rewrites pair[1], keyFirst the step
     * that rewrites pair[0].
     */
    private static char keyFirst;

    /**
     * Source integers for desDecrypt: each is passed through a reflectively resolved method, and
     * the results become round keys, of which indexes 0 through 17 are read for every block.
     */
    private static int[] cachedKeys;

    private static char keyMask;

    /**
     * Passed as the last argument of the round method that rewrites pair[1] in reflectiveDecode;
     * keySecond plays the same part for pair[0].
     */
    private static char keyB;

    private static char keySecond;

    /**
     * Counter pair written only by reflectiveDecode, each step storing (other + constant) % 128.
     */
    private static int cursorA;

    private static int cursorB;

    /**
     * Written only by the static block.
     */
    private static int seedA;

    private static int seedB;

    /**
     * Rolling counters shared by the codec methods; each update adds a constant to one and stores
     * the result modulo 128 in the other, and in several methods the parity of the new value picks
     * which branch runs.
     */
    private static int counterA;

    private static int counterB;

    /**
     * Set to true by the static block; while it is true, decodeObject skips its AssertionError
     * checks on the list it fills.
     */
    public static final boolean assertionsOff;

    static {
        // Every field is set here before any static method can run, because the JVM completes this
        // block before the class is used.
        initEncodedData();
        cursorA = 0;
        cursorB = 1;
        seedA = 0;
        seedB = 1;
        counterA = 0;
        counterB = 1;
        initCachedKeys();
        initKeyChars();
        assertionsOff = true;
        // With seedA at 0 this stores 33 % 128 = 33 in seedB.
        int i = seedA + 33;
        seedB = i % 128;
    }

    /**
     * 将TLV数据解析为Java对象，字段通过注解声明对应的TAG
     *
     * @param excludeSet      严格模式下用于记录已出现的TAG
     * @param strictVerifyTLV 是否启用严格TLV编码模式，严格模式下出现重复TAG将报错
     */
    public static <T> T decodeObject(byte[] data, Class<T> clazz, HashSet<String> excludeSet, boolean strictVerifyTLV) {
        // The outer try hands any Throwable, checked or not, to rethrowUnchecked so it reaches the
        // caller unchanged without a throws clause.
        try {
            int i = 2 % 2;
            // The target type needs a no-argument constructor that reflection can call; otherwise
            // the reflective exception propagates through the outer catch.
            T instance = clazz.getDeclaredConstructor().newInstance();
            // getFields sees public fields only, inherited ones included, so private or protected
            // annotated fields are never filled.
            Field[] fields = clazz.getFields();
            HashMap<String, Field> map = new HashMap<String, Field>();
            HashMap<String, Field> mandatoryFields = new HashMap<String, Field>();
            HashMap<String, Object> extraTag = new HashMap<String, Object>();
            Field extraField = null;
            for (Field field : fields) {
                int j = counterA + 15;
                counterB = j % 128;
                // The field named customTag is picked by name, annotated or not, and later
                // receives the map of tags that no annotation claims.
                if ("customTag".equals(field.getName())) {
                    extraField = field;
                }
                if (field.isAnnotationPresent(TlvField.class)) {
                    int j2 = counterB + 89;
                    counterA = j2 % 128;
                    TlvField tlvField = field.getAnnotation(TlvField.class);
                    if (j2 % 2 != 0) {
                        int zero = 57 / 0;
                    }
                    if (tlvField != null) {
                        int j3 = counterA + 3;
                        counterB = j3 % 128;
                        // Annotation tags are keyed through the same tagName conversion used for
                        // parsed tags, so both sides of the later lookup agree; two fields with
                        // the same tag leave only the last one seen in the map.
                        map.put(tagName(tlvField.tag()), field);
                        if (j3 % 2 == 0) {
                            tlvField.mandatory();
                            throw new NullPointerException();
                        }
                        // Mandatory fields are only recorded here and are checked after the whole
                        // stream is read.
                        if (tlvField.mandatory()) {
                            mandatoryFields.put(tagName(tlvField.tag()), field);
                        }
                    }
                }
            }

            try {
                // A set passed by the caller is used and mutated directly, and the same argument
                // goes to every nested call, so in strict mode a tag seen at any depth cannot
                // reappear elsewhere; with null, each call level starts its own set.
                HashSet<String> seenTags = excludeSet;
                int offset = 0;
                // Each pass consumes one element: header bytes, including skipped padding, plus
                // value bytes.
                while (offset < data.length) {
                    short[] tagLen = new short[2];
                    int headerLen = readTlvHeader(data, offset, tagLen);
                    String tag = tagName(tagLen[0]);
                    // A tail made only of padding comes back from readTlvHeader as tag 0x00ff with
                    // length 0, and its name ends the walk here before any duplicate check.
                    if ("ff".equalsIgnoreCase(tag)) {
                        break;
                    }
                    if (strictVerifyTLV) {
                        if (seenTags == null) {
                            seenTags = new HashSet<>();
                        }
                        // Example: with strict mode on, input 5A 01 11 5A 01 22 fails on the
                        // second 5A; without it the later value replaces the earlier one for a
                        // plain field or is appended for a list field.
                        if (seenTags.contains(tag)) {
                            throw new ResponseParseException(ErrorCode.PARSE_RESPONSE_ERROR);
                        }
                        seenTags.add(tag);
                    }
                    short len = tagLen[1];
                    int start = offset + headerLen;
                    int end = start + len;
                    // Example: 10 bytes of data, a 2-byte header at offset 0 and a declared length
                    // of 9 give end 11, which lies past the data and fails instead of reading out
                    // of range.
                    if (end > data.length) {
                        throw new ResponseParseException(ErrorCode.PARSE_RESPONSE_ERROR);
                    }
                    byte[] value = Arrays.copyOfRange(data, start, end);
                    Object object = value;

                    Field field = map.get(tag);
                    // offset moves past this element before the field is handled, so the continue
                    // below still advances, and offset - headerLen - len recovers the element's
                    // first byte for appendTlv.
                    offset += headerLen + len;
                    if (field != null) {
                        // An empty value leaves the field as it was, so a mandatory field that
                        // only ever receives empty values still counts as missing.
                        if (len == 0) {
                            continue;
                        }
                        field.setAccessible(true);
                        Class clz = field.getType();
                        // Only fields declared exactly as List take this path; a non-null preset
                        // value must be an ArrayList, and repeated tags append to it.
                        if (clz == List.class) {
                            ArrayList list;
                            if (field.get(instance) == null) {
                                list = new ArrayList<>();
                            } else {
                                list = (ArrayList) field.get(instance);
                            }
                            // The element type comes from the field's generic argument; elements
                            // whose direct superclass is TlvObject are decoded recursively from
                            // the value, all others are stored as the raw value bytes.
                            Class elementClass = (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                            Class superClass = elementClass.getSuperclass();
                            if (TlvObject.class == superClass) {
                                if (!assertionsOff) {
                                    int l = counterB + 79;
                                    counterA = l % 128;
                                    if (l % 2 != 0) {
                                        throw new NullPointerException();
                                    }
                                    if (list == null) {
                                        throw new AssertionError();
                                    }
                                }
                                object = decodeObject(value, elementClass, excludeSet, strictVerifyTLV);
                            } else if (!assertionsOff && list == null) {
                                throw new AssertionError();
                            }
                            list.add(object);
                            field.set(instance, list);
                        } else {
                            // Only a type whose direct superclass is TlvObject is decoded
                            // recursively; deeper subclasses and every other type receive the raw
                            // value bytes, so the field must accept a byte array.
                            Class superClass = clz.getSuperclass();
                            if (TlvObject.class == superClass) {
                                int l = counterB + 21;
                                counterA = l % 128;
                                field.set(instance, decodeObject(value, clz, excludeSet, strictVerifyTLV));
                                if (l % 2 != 0) {
                                    throw new NullPointerException();
                                }
                            } else {
                                // appendTlv receives the full element, tag and length bytes
                                // included, taken from the original data.
                                appendTlv(tagLen[0], Arrays.copyOfRange(data, offset - headerLen - len, offset));
                                field.set(instance, object);
                            }
                        }
                    } else {
                        // 未声明的TAG统一放入customTag
                        int l = counterB + 15;
                        counterA = l % 128;
                        if (l % 2 == 0) {
                            appendTlv(tagLen[0], Arrays.copyOfRange(data, offset - headerLen - len, offset));
                        } else {
                            appendTlv(tagLen[1], Arrays.copyOfRange(data, (offset >> headerLen) / len, offset));
                        }
                        // Keys are tag names, so a repeated undeclared tag keeps only its last
                        // value.
                        extraTag.put(tag, object);
                    }
                }
                // The customTag field is set even when no undeclared tag appeared, giving it an
                // empty map rather than null.
                if (extraField != null) {
                    extraField.setAccessible(true);
                    extraField.set(instance, extraTag);
                }

                if (!mandatoryFields.isEmpty()) {
                    for (Map.Entry<String, Field> mandatory : mandatoryFields.entrySet()) {
                        Field field = mandatory.getValue();
                        // A mandatory field still null after the walk means its tag was absent or
                        // always empty.
                        if (field.get(instance) == null) {
                            throw new MandatoryTagException(ErrorCode.MANDATORY_TAG_MISSING);
                        }
                    }
                }
                return instance;
            } catch (Exception cause) {
                // KernelException instances pass through unchanged.
                if (cause instanceof KernelException) {
                    throw cause;
                }
                try {
                    // Any other exception has a no-argument method of Exception, whose name
                    // desDecrypt produces, invoked on it; an exception from that invocation is
                    // unwrapped to its cause and rethrown.
                    Object[] methodName = new Object[1];
                    desDecrypt(Color.blue(0) + 15, new int[]{}, methodName);
                    Exception.class.getMethod((String) methodName[0], (Class<?>[]) null).invoke(cause, (Object[]) null);
                } catch (Throwable err) {
                    Throwable c = err.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw err;
                }
                /**
                 * 底层转换的异常类型需要进行平台统一
                 */
                throw new ResponseParseException(ErrorCode.PARSE_RESPONSE_ERROR);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 将字节数组转换为16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        int i = 2 % 2;
        int l = counterA + 109;
        counterB = l % 128;
        // A null array yields an empty string instead of throwing.
        if (bytes != null) {
            // The capacity is only a starting size; the builder grows to hold the two characters
            // appended per byte.
            StringBuilder builder = new StringBuilder(bytes.length);
            int length = bytes.length;
            for (int i1 = 0; i1 < length; i1++) {
                int l2 = counterB + 75;
                counterA = l2 % 128;
                String s;
                if (l2 % 2 != 0) {
                    s = Integer.toHexString(bytes[i1] & 0x69eb);
                    if (s.length() == 0) {
                        s = "0" + s;
                    }
                } else {
                    // Masking with 0xff turns the signed byte into 0..255 and the pad keeps two
                    // digits: 0x0A gives "a", padded to "0a", then uppercased to "0A".
                    s = Integer.toHexString(bytes[i1] & 0xff);
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                }
                // Locale.US keeps the uppercasing independent of the device locale.
                builder.append(s.toUpperCase(Locale.US));
                int l3 = counterB + 87;
                counterA = l3 % 128;
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * 16进制字符串转换为字节数组
     */
    public static byte[] hexToBytes(String hex) {
        int i = 2 % 2;
        // A null string throws NullPointerException here.
        int strLen = hex.length();
        // An odd-length string gets a leading zero, so "ABC" becomes "0ABC" and decodes to {0x0A,
        // 0xBC}.
        if (strLen % 2 != 0) {
            hex = "0" + hex;
            strLen = hex.length();
        }
        byte[] bytes = new byte[strLen / 2];
        int l = counterB + 87;
        counterA = l % 128;
        for (int i1 = 0; i1 < strLen; i1 += 2) {
            int l2 = counterA + 125;
            counterB = l2 % 128;
            // High nibble from the first character, low from the second; Character.digit accepts
            // both letter cases, and any other character yields -1, which is combined into the
            // byte as is.
            bytes[i1 / 2] = (byte) (Character.digit(hex.charAt(i1), 16) << 4 | Character.digit(hex.charAt(i1 + 1), 16));
        }
        return bytes;
    }

    /**
     * 解析TAG和长度组成的列表
     */
    public static TlvGroup parseTlvs(byte[] data) {
        int i = 2 % 2;
        ArrayList<TlvEntry> tags = new ArrayList<TlvEntry>();
        int i1 = counterB + 97;
        counterA = i1 % 128;
        boolean isConstructed = false;
        // The input is a list of tag-length pairs with no values, so each step advances only by
        // the header: bytes 9F 02 06 95 05 give tag 9F02 with length 6, then tag 95 with length 5.
        for (int offset = 0; offset < data.length; ) {
            short[] tagLen = new short[2];
            int headerLen = readTlvHeader(data, offset, tagLen);
            String tag = tagName(tagLen[0]);
            short len = tagLen[1];
            // A FLAG_TAG entry with a positive length marks the whole group as constructed; a zero
            // length leaves the flag unchanged.
            if (tag.equals(TagConstants.FLAG_TAG)) {
                int l1 = counterB + 125;
                counterA = l1 % 128;
                if (len > 0) {
                    int l = counterA + 55;
                    counterB = l % 128;
                    isConstructed = true;
                }
            }
            // Every entry, including FLAG_TAG and a padding-only tail reported as tag 0x00ff, is
            // kept in the list.
            tags.add(new TlvTag(tag, len));
            // 列表中只有TAG和长度，没有值
            offset += headerLen;
        }
        return new TlvGroup(tags, isConstructed);
    }

    /**
     * 读取TLV的头部信息，获取TAG的名称和长度
     */
    public static int readTlvHeader(byte[] data, int offset, short[] tagLen) {
        try {
            int f = 2 % 2;
            int l = counterB + 23;
            counterA = l % 128;
            if (l % 2 != 0) {
                throw new NullPointerException();
            }
            /**
             * 跳过填充字节FF和00
             */
            int tagStart = offset;
            // Padding bytes before the tag are skipped and counted in the returned header size;
            // reaching the end of the data this way reports tag 0x00ff with length 0.
            while (data[tagStart] == (byte) 0xff || data[tagStart] == (byte) 0x00) {
                tagStart += 1;
                if (tagStart > data.length - 1) {
                    int l2 = counterB + 17;
                    counterA = l2 % 128;
                    tagLen[0] = 0x00ff;
                    tagLen[1] = 0;

                    return tagStart - offset;
                }
            }
            /**
             * 识别可能的TAG，目前支持X、XX类型
             */
            int tagEnd = tagStart;
            // All five low bits set mean more tag bytes follow; each later byte continues the tag
            // while its high bit is set.
            if ((data[tagStart] & 0x1f) == 0x1f) {
                int l3 = counterB + 7;
                counterA = l3 % 128;
                if (l3 % 2 != 0) {
                    throw new NullPointerException();
                }
                do {
                    tagEnd += 1;
                } while ((tagEnd < data.length) && ((data[tagEnd] & 0x80) == 0x80));
            }
            int lengthPos = tagEnd + 1;
            // At least one byte must follow the tag to hold the length.
            if (lengthPos >= data.length) {
                throw new TagParseException(ErrorCode.PARSE_RESPONSE_ERROR);
            }
            short tagLength = (short) (lengthPos - tagStart);
            // Two-byte tags above 0x7FFF, such as 0x9F02, are stored as negative shorts, so
            // readers of tagLen[0] must mask or shift with that in mind.
            if (tagLength == 1) {
                tagLen[0] = (short) (data[tagStart] & 0xff);
            } else if (tagLength == 2) {
                tagLen[0] = (short) (((data[tagStart] & 0xff) << 8) + (data[(short) (tagStart + 1)] & 0xff));
                int l4 = counterB + 27;
                counterA = l4 % 128;
            } else {
                /**
                 * 不支持3个及以上字节的TAG
                 */
                throw new TagParseException(ErrorCode.PARSE_UNSUPPORTED_TAG);
            }
            /**
             * 判断长度是否正确，目前支持1、2、3个长度字节
             */
            tagLen[1] = 0;
            // A clear high bit means the byte is itself the length, 0 to 127.
            if ((data[lengthPos] & ~0x7f) == 0) {
                tagLen[1] = (short) data[lengthPos];
            } else {
                // Otherwise the low seven bits count the following length bytes: 0x80 gives zero
                // bytes and length 0, more than two is rejected, and every counted byte must lie
                // inside the data.
                int lenBytes = data[lengthPos] & 0x7f;
                if (lenBytes > 2 || lengthPos + lenBytes >= data.length) {
                    throw new TagParseException(ErrorCode.PARSE_RESPONSE_ERROR);
                }
                // Bytes accumulate big-endian: for 82 01 2C the first pass gives 1 * 256 = 256 and
                // the second 256 + 0x2C = 300.
                while (lenBytes > 0) {
                    lengthPos += 1;
                    int lengthByte = data[lengthPos];
                    short current = tagLen[1];
                    if (lengthByte < 0) {
                        lengthByte += 256;
                    }
                    tagLen[1] = (short) (current + lengthByte);
                    if (lenBytes > 1) {
                        tagLen[1] *= 256;
                    }
                    lenBytes--;
                    int l5 = counterB + 45;
                    counterA = l5 % 128;
                }
                // Lengths of 0x8000 and above wrap to negative in a short and are rejected here.
                if (tagLen[1] < 0) {
                    throw new TagParseException(ErrorCode.PARSE_RESPONSE_ERROR);
                }
            }
            // lengthPos now sits on the last length byte, so this counts padding, tag and length
            // bytes together.
            return lengthPos + 1 - offset;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static void appendTlv(short tag, byte[] value) throws ResponseParseException {
        int i = 2 % 2;
        int i1 = counterA + 89;
        counterB = i1 % 128;
        // The first tag byte is the high byte of a two-byte tag; a one-byte tag has zero there and
        // uses the whole tag, so 0x70 stays 0x70 while 0x9F02 gives 0x9F after masking the
        // sign-extended shift.
        short firstByte = (short) (tag >> 8 & 0xff);
        if (firstByte == 0) {
            int l = counterB + 41;
            counterA = l % 128;
            firstByte = tag;
        }
        // 构造类型的TAG需要解析其内部的TLV
        if ((firstByte & 0x20) > 0) {
            tagName(tag);
            new TlvNode(value, 0, value.length, 1);
        }
    }

    /**
     * Copies the map with fresh copies of every byte array, so changing the copy's arrays leaves
     * the originals untouched; keys are shared Strings, null values stay null, and a null map
     * throws.
     */
    public static HashMap<String, byte[]> copyBytesMap(Map<String, byte[]> bytesMap) {
        int i = 2 % 2;
        HashMap<String, byte[]> newMap = new HashMap<String, byte[]>();
        Iterator<Map.Entry<String, byte[]>> iterator = bytesMap.entrySet().iterator();
        int l = counterB + 57;
        counterA = l % 128;
        while (iterator.hasNext()) {
            Map.Entry<String, byte[]> me = iterator.next();
            String tag = me.getKey();
            byte[] data = me.getValue();
            if (data != null) {
                int l2 = counterB + 13;
                counterA = l2 % 128;
                newMap.put(tag, Arrays.copyOf(data, data.length));
            } else {
                newMap.put(tag, null);
            }
        }
        return newMap;
    }

    /**
     * 校验TLV数据是否为数字
     */
    public static void validateNumeric(byte[] bytes) {
        try {
            int i = 2 % 2;
            int l = counterA + 125;
            counterB = l % 128;
            try {
                // Each nibble must be a decimal digit: {0x12, 0x34} becomes "1234" and passes,
                // {0x1A} becomes "1A" and fails; an empty or null array gives "" and fails, as
                // does any value above Long.MAX_VALUE.
                Long.parseLong(bytesToHex(bytes));
            } catch (Exception e) {
                // The parse failure is replaced by an InputFormatException carrying
                // INPUT_NUMERIC_FORMAT_ERROR.
                throw new InputFormatException(ErrorCode.INPUT_NUMERIC_FORMAT_ERROR);
            }
            int l2 = counterA + 45;
            counterB = l2 % 128;
            if (l2 % 2 == 0) {
                throw new NullPointerException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 判断2个数字类型的TLV大小，value是否大于等于limit
     */
    public static boolean isGreaterOrEqual(byte[] value, byte[] limit) {
        int i = 2 % 2;
        int l = counterB + 53;
        counterA = l % 128;
        boolean failing = l % 2 != 0;
        // Both inputs are checked first, so a non-decimal digit in either throws
        // InputFormatException before any comparison.
        validateNumeric(value);
        validateNumeric(limit);
        // The digits are read as decimal, so lengths may differ: {0x01, 0x00} is 100 and {0x99} is
        // 99, giving true.
        long valueNumber = Long.parseLong(bytesToHex(value));
        long limitNumber = Long.parseLong(bytesToHex(limit));
        if (failing) {
            int j = 41 / 0;
        }
        boolean result = valueNumber >= limitNumber;
        int l2 = counterB + 3;
        counterA = l2 % 128;
        return result;
    }

    /**
     * 将TAG值转换为16进制字符串
     */
    public static String tagName(short s) {
        int i = 2 % 2;
        // Builds its result from bytesToHex and strips leading characters when that result starts
        // with a prefix that reflectiveDecode produces at call time.
        String str = bytesToHex(new byte[]{});
        Object[] prefix = new Object[1];
        reflectiveDecode(1 - ImageFormat.getBitsPerPixel(0), "", prefix);
        if (str.startsWith(((String) prefix[0]).intern())) {
            int l = counterB + 65;
            counterA = l % 128;
            if (l % 2 != 0) {
                return str.substring(5);
            }
            return str.substring(2);
        }
        int l = counterA + 53;
        counterB = l % 128;
        if (l % 2 == 0) {
            throw new NullPointerException();
        }
        return str;
    }

    /**
     * Throws t unchanged: T is inferred as RuntimeException at each call, so the unchecked cast
     * lets checked exceptions escape without a throws clause; the return type only lets callers
     * write throw rethrowUnchecked(t) so no return is needed after it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Fills the four key characters that reflectiveDecode mixes into each round.
     */
    static void initKeyChars() {
        keyFirst = '\ubf97';
        keySecond = '\ue1a8';
        keyMask = '\uaede';
        keyB = '\u1f05';
    }

    /**
     * Sets the table that buildString reads, and the stored length.
     */
    static void initEncodedData() {
        encodedData = new byte[]{};
        encodedLength = 60;
    }

    /**
     * Sets the integers that desDecrypt turns into round keys.
     */
    static void initCachedKeys() {
        cachedKeys = new int[]{};
    }

    // 按字符对逐轮解密字符串
    private static void reflectiveDecode(int length, String source, Object[] out) {
        try {
            int i = 2 % 2;
            // A null source leaves chars null, and the next line then throws NullPointerException,
            // which rethrowUnchecked passes on.
            char[] chars = source != null ? source.toCharArray() : null;
            CharPairState state = new CharPairState();
            char[] result = new char[chars.length];
            state.position = 0;
            char[] pair = new char[2];
            int l = cursorB + 51;
            cursorA = l % 128;
            // Characters are taken two at a time, so the source must have even length; each pair
            // runs 16 rounds.
            while (state.position < chars.length) {
                int l2 = cursorB + 95;
                cursorA = l2 % 128;
                // sum starts at 58224 and drops by 40503 after every round, so each round mixes in
                // a different value: 58224, 17721, -22782 and so on.
                int sum = 58224;
                int round;
                if (l2 % 2 != 0) {
                    pair[1] = chars[state.position];
                    pair[0] = chars[state.position / 1];
                    round = 1;
                } else {
                    pair[0] = chars[state.position];
                    pair[1] = chars[state.position + 1];
                    round = 0;
                }
                while (round < 16) {
                    int l3 = cursorB + 5;
                    cursorA = l3 % 128;
                    char high = pair[1];
                    // The mixing term combines pair[0] plus sum, pair[0] shifted left by 4 and the
                    // narrowed keyMask; it and pair[0] >>> 5 are handed to a method that returns
                    // the new pair[1].
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyMask ^ 0x60d58d4708335020L);
                    int shifted = pair[0] >>> 5;
                    char key = keyB;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // ReflectionCache.lookup is tried first by a numeric id; only on a miss is
                        // the method resolved from the given arguments, with parameter types (int,
                        // int, int, int).
                        Object method = ReflectionCache.lookup(-1327095778);
                        if (method == null) {
                            int nameLength = 23 - Color.blue(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ReflectionCache.resolve(nameLength,
                                    (char) (18294
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45426, 461785819, false,
                                    "", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The method is invoked with a null receiver, so it must be static, and
                        // its boxed Character result becomes the new pair[1].
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        // Failures inside the invoked method arrive wrapped; the cause is rethrown
                        // so callers see the original exception.
                        Throwable c = err.getCause();
                        if (c != null) {
                            throw c;
                        }
                        throw err;
                    }
                    char low = pair[0];
                    // This half mirrors the first with the roles swapped: the new pair[1] and
                    // keySecond feed the method that returns the new pair[0].
                    int mixed1 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyFirst ^ 0x60d58d4708335020L);
                    int shifted1 = pair[1] >>> 5;
                    char key1 = keySecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) low;
                        Object method = ReflectionCache.lookup(-1327095778);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ReflectionCache.resolve(23 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (18293 - Gravity.getAbsoluteGravity(0, 0)),
                                    45426 - TextUtils.getOffsetAfter("", 0), 461785819, false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable c = err.getCause();
                        if (c != null) {
                            throw c;
                        }
                        throw err;
                    }
                    sum -= 40503;
                    round++;
                }
                // After all rounds the pair is written back at the same position in result.
                result[state.position] = pair[0];
                result[state.position + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This reflective call receives the state object twice and is the only step
                    // that can move state.position, so the outer loop depends on it to finish.
                    Object method = ReflectionCache.lookup(1420008575);
                    if (method == null) {
                        int nameLength = View.getDefaultSize(0, 0) + 23;
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ReflectionCache.resolve(nameLength, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 77114, -3934534, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable err) {
                    Throwable c = err.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw err;
                }
            }
            // Only the first length characters are returned, so length must not exceed the source
            // length.
            out[0] = new String(result, 0, length);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // 按分组逐轮解密字符串
    private static void desDecrypt(int length, int[] input, Object[] out) {
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] result = new char[input.length * 2];
            // cachedKeys is read twice and each entry passed through the same reflective method;
            // the first pass only fixes how many round keys there are, the second supplies their
            // values.
            int[] keys = cachedKeys;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decoded = new int[keyCount];
                for (int i1 = 0; i1 < keyCount; i1++) {
                    int key = keys[i1];
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.lookup(-455543210);
                        if (method == null) {
                            int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 38;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ReflectionCache.resolve(nameLength,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 64095),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 25991, 1337498771, false, "",
                                    new Class[]{int.class});
                        }
                        decoded[i1] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable c = err.getCause();
                        if (c != null) {
                            throw c;
                        }
                        throw err;
                    }
                }
                keys = decoded;
            }
            int count = keys.length;
            int[] roundKeys = new int[count];
            int[] source = cachedKeys;
            if (source != null) {
                int sourceCount = source.length;
                int[] decoded = new int[sourceCount];
                for (int i1 = 0; i1 < sourceCount; i1++) {
                    int key = source[i1];
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.lookup(-455543210);
                        if (method == null) {
                            int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 37;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ReflectionCache.resolve(nameLength,
                                    (char) (64097
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    25991 - (ViewConfiguration.getScrollBarSize() >> 8), 1337498771, false, "",
                                    new Class[]{int.class});
                        }
                        decoded[i1] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable c = err.getCause();
                        if (c != null) {
                            throw c;
                        }
                        throw err;
                    }
                }
                source = decoded;
            }
            System.arraycopy(source, 0, roundKeys, 0, count);
            state.index = 0;
            // Each block uses two input ints, so the input length must be even; each int is split
            // into two chars and rebuilt into the 32-bit halves left and right.
            while (state.index < input.length) {
                block[0] = (char) (input[state.index] >> 16);
                block[1] = (char) input[state.index];
                block[2] = (char) (input[state.index + 1] >> 16);
                block[3] = (char) input[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // BlockState.reorderKeys is applied to the round keys before and after each block.
                BlockState.reorderKeys(roundKeys);
                // Sixteen rounds: left is XORed with that round's key and passed through
                // BlockState.roundFunction, and a reflective method combining the result with the
                // state yields the next right half while the old right becomes left.
                for (int i1 = 0; i1 < 16; i1++) {
                    state.left ^= roundKeys[i1];
                    int mixed = BlockState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(316859365);
                        if (method == null) {
                            int nameLength = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int salt = 1984 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.resolve(nameLength, seed, salt, -1182627552, false, buildString(b, b1, (byte) b1),
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable c = err.getCause();
                        if (c != null) {
                            throw c;
                        }
                        throw err;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // The last round's swap is undone, then keys 16 and 17 are XORed into right and
                // left, so the round keys need at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.reorderKeys(roundKeys);
                // Each block writes four chars starting at index * 2, so two input ints give four
                // output chars.
                result[state.index * 2] = block[0];
                result[state.index * 2 + 1] = block[1];
                result[state.index * 2 + 2] = block[2];
                result[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Like the one in reflectiveDecode, this reflective call is the only step that
                    // can advance state.index, so the loop ends through it.
                    Object method = ReflectionCache.lookup(-1824407518);
                    if (method == null) {
                        method = ReflectionCache.resolve(TextUtils.indexOf("", "") + 29,
                                (char) (3792 - (KeyEvent.getMaxKeyCode() >> 16)),
                                54867 - ExpandableListView.getPackedPositionType(0L), 941730535, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable err) {
                    Throwable c = err.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw err;
                }
            }
            // As in reflectiveDecode, only the first length characters are kept.
            out[0] = new String(result, 0, length);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Produces step * 4 + 1 characters from encodedData: the first byte is copyCount * 4 + 67 and
     * each next one adds the following table entry to the previous value, reading consecutive
     * entries from index 4 - seed * 2; seed 1 and step 1 give five bytes, the last four built from
     * table[2] through table[5].
     */
    private static String buildString(short seed, byte step, short copyCount) {
        int value = copyCount * 4 + 67;
        int length = step * 4 + 1;
        int index = 3 - seed * 2;
        byte[] table = encodedData;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        // A null table only adds last to the starting value; the loop never reads the table for a
        // length-one result, and longer results need a table.
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            output[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) takes each byte as the low eight bits of a char whose high
                // byte is zero, so every char lies in 0 to 255.
                return new String(output, 0);
            }
            position++;
            // The sum is kept as an int and truncated to a byte only when stored in output.
            value = table[index] + value;
        }
    }
}
