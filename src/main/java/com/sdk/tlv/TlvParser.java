package com.sdk.tlv;

import com.sdk.encoding.Bytes;
import com.gardatia.kernel.TerminalProfile2;
import com.gardatia.kernel.ProfileFactory;
import com.sdk.kernel.Context2;
import com.sdk.model.TagLengthPair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TlvParser {

	/**
	 * Nodes are keyed by tag in parse order; a repeated tag keeps the later node at the first
	 * one's position, since LinkedHashMap keeps insertion order on re-put.
	 */
	public static Map<Integer, Context2> parseMap(Bytes value, int initialOffset,
			Context2 incomingParser) throws Exception {
		List<Context2> tlvNodeList = parseFrom(value, initialOffset,
				incomingParser);

		final Map<Integer, Context2> tlvMap = new LinkedHashMap<>();
		for (Context2 tlv : tlvNodeList) {
			tlvMap.put(tlv.getTag(), tlv);
		}
		return tlvMap;
	}

	/**
	 * Parsing starts at offset 0.
	 */
	public static List<Context2> parseList(Bytes value, Context2 incomingTlv) throws Exception {
		return parseFrom(value, 0, incomingTlv);
	}

	private static List<Context2> parseFrom(Bytes value, int initialOffset, Context2 incomingTlv)
			throws Exception {
		List<Context2> tlvNodeList = new ArrayList<>();
		int index = initialOffset;
		int tag;

		/*
		 * Read the tag part. If no more bytes left then it's the end of the
		 * array.
		 */
		while (index < value.length()) {
			/*
			 * Check for the input data validations...
			 */
			if ((value == null) || (value.length() <= 0)) {
				throw new Exception("Null or empty input data");
			}
			if (index < 0) {
				throw new Exception("Initial offset cannot be negative");
			}
			if (index >= value.length()) {
				throw new Exception("Initial offset is beyond the array");
			}
			/*
			 * Skip the zero bytes that may pad the array.
			 */
			index = skipZeroBytes(value.bytes(), index);
			if (index >= value.length()) {
				break;
			}
			/*
			 * Prepare to parse the length part. If there are no left bytes then
			 * the array is broken.
			 */
			com.sdk.encoding.Bytes lengthField = com.sdk.encoding.TlvCodec.readTag(value.bytes(),index);
			// At least one byte must follow the tag for the length; a tag ending on the last byte
			// throws.
			if (value.length() <= (index + lengthField.length())) {
				throw new Exception("Not enough data in length field (no length field)");
			}
			/*
			 * Compute supposed length of value field. If the whole value field
			 * is not present in the array, it's broken.
			 */
			int vlength = com.sdk.encoding.TlvCodec.lengthFieldSize(value.byteAt(index + lengthField.length()));
			long valueLength = com.sdk.encoding.TlvCodec.readLength(value.bytes(), index + lengthField.length());
			// 0x4FFFFFF7 is 1342177271; larger lengths are rejected before the int casts below.
			if (valueLength > 0x4FFFFFF7) {
				throw new Exception(
						"The length part represents too big number. Max is 1342177271");
			}
			// valueLength is a long, so this sum is compared as a long. A 1-byte tag at 0 with
			// length byte 05 needs 7 bytes in all.
			if (value.length() < (index + lengthField.length() + vlength + valueLength)) {
				throw new Exception("Not enough data in value field");
			}
			/*
			 * Read the value field. At this moment we are sure that value field
			 * is in the array.
			 */
		
			com.sdk.encoding.Bytes valueField = com.sdk.encoding.Bytes.allocate((int) valueLength);

			valueField.copyFrom(0, value.bytes(),index + lengthField.length() + vlength,(int) valueLength);
			/*
			 * Create the TLV and push it in the result list. We won't arrive
			 * here if something goes wrong.
			 */
			TerminalProfile2 tlvNode = ProfileFactory.create(
					com.sdk.encoding.TlvCodec.tagNumber(lengthField.bytes()),
					valueField.bytes(), incomingTlv);

			tlvNodeList.add(tlvNode);

			tag = tlvNode.tag();
			com.sdk.encoding.Bytes tagField = Bytes.fromTag(tag);
			// The step re-encodes the node's tag and uses its value length, so these must match
			// the bytes just read. Tag 9F02, length 06: index advances by 2 + 1 + 6 = 9.
			index = index + tagField.length() + vlength + tlvNode.value().length();
		}
		return tlvNodeList;

	}

	/**
	 * Each entry is a tag followed by exactly one byte and no value bytes.
	 */
	public static List<TagLengthPair> parseTagLengths(Bytes value) throws Exception {
		List<TagLengthPair> entryList = new ArrayList<>();
		int index = 0;
		byte tag;

		/*
		 * Read the tag part. If no more bytes left then it's the end of the
		 * array.
		 */
		while (index < value.length()) {

			/*
			 * Prepare to parse the length part. If there are no left bytes then
			 * the array is broken.
			 */
			com.sdk.encoding.Bytes lengthField = com.sdk.encoding.TlvCodec.readTag(value.bytes(),index);
			if (value.length() <= (index + lengthField.length())) {
				throw new Exception("Not enough data in length field (no length field)");
			}

			// The single byte after the tag field, stored with it in the pair.
			tag = value.byteAt(index + lengthField.length());

			TagLengthPair entry = new TagLengthPair(lengthField, tag);

			entryList.add(entry);

			index = index + lengthField.length() + 1;
		}
		return entryList;

	}

	public static boolean isPrivateClass(byte[] input) {
		// true if both high bits of the first byte are set
		boolean valid = false;

		// Null or empty input gives false.
		if (input != null && input.length > 0) {

			if ((input[0] & 0xC0) == 0xC0) {
				valid = true;
			}
		}

		return valid;
	}

	/**
	 * Returns data.length if the rest is all zero; the first byte is read unchecked, so index must
	 * be below data.length.
	 */
	private static int skipZeroBytes(byte[] data, int index) {
		int value = data[index] & 0xFF;
		while (value == 0) {
			++index;
			if (index >= data.length) {
				break;
			}
			value = data[index] & 0xFF;
		}

		return index;
	}

}
