/*
 * Converts between bytes and standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '=' padding)
 * using two lookup tables filled once in the static initializer. encode turns each 3-byte group
 * into 4 characters and pads a 1- or 2-byte tail. decode first compacts whitespace away in place,
 * then checks and decodes 4-character groups, accepting padding only in the last group. decode
 * reports malformed input by returning null rather than by throwing.
 */
package app.crypto;

/**
 * Base64 编码/解码实用工具
 *
 */
public final class Base64Util {
	
	public static final int BITS_PER_GROUP = 24; //每组比特数
	public static final int BITS_PER_BYTE = 8; //字节比特数
	public static final int CHARS_PER_QUAD = 4; //每组字符数
	public static final int ENCODE_SIZE = 1 << 6; //Base64字符集容量
	public static final int DECODE_SIZE = 1 << 7; //ASCII字符集容量
	public static final int SIXTEEN = 1 << CHARS_PER_QUAD;
	/**
	 * As an int this is 0xFFFFFF80, so ANDing it with a byte gives zero exactly when the byte is
	 * non-negative.
	 */
	public static final int HIGH_BIT_MASK = -128; //高位掩码
	public static final char PAD_CHAR = '='; //填充字符
	
	/**
	 * Indexed by ASCII code; holds each alphabet character's 6-bit value and -1 for everything
	 * else, including '=' and whitespace.
	 */
	public static final byte[] DECODE_TABLE = new byte[DECODE_SIZE];
	/**
	 * Maps a 6-bit value 0–63 to its alphabet character, the inverse of DECODE_TABLE.
	 */
	public static final char[] ENCODE_TABLE = new char[ENCODE_SIZE];
	
	static {
		// 0-127全部预置为-1（无效值）
		for (int i = 0; i < DECODE_SIZE; i++) {
			DECODE_TABLE[i] = -1;
		}
		// 填充A-Z
		for (int i = 'Z'; i >= 'A'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'A');
		}
		// 填充a-z
		for (int i = 'z'; i>= 'a'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'a' + 26);
		}
		// 填充0-9
		for (int i = '9'; i >= '0'; i--) {
			DECODE_TABLE[i] = (byte) (i - '0' + 52);
		}
		// 字符+和/分别为62和63
		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;
		// A-Z编码值0-25
		for (int i = 0; i <= 25; i++) {
			ENCODE_TABLE[i] = (char) ('A' + i);
		}
		// a-z编码值为26-51
		for (int i = 26, j = 0; i <= 51; i++, j++) {
			ENCODE_TABLE[i] = (char) ('a' + j);
		}
		// 0-9编码值为52-61
		for (int i = 52, j = 0; i <= 61; i++, j++) {
			ENCODE_TABLE[i] = (char) ('0' + j);
		}
		// +和/编码值为62和63
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}
	
	/*
	 * 抛弃空白：空格、制表（tab）、换行、回车
	 */
	public static boolean isWhitespace(char ch) {
		return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
	}
	
	public static boolean isPadChar(char ch) {
		return ch == PAD_CHAR;
	}
	
	/**
	 * Moves non-whitespace characters to the front in order and returns their count; slots past
	 * that count keep stale characters, so callers must read only that many, e.g. T, Q, newline,
	 * =, = becomes TQ== and returns 4.
	 */
	public static int stripWhitespace(char[] array) {
		if (array == null) {
			return 0;
		}

		int index = 0;
		int length = array.length;

		for (int i = 0; i < length; i++) {
			if (!isWhitespace(array[i])) {
				array[index++] = array[i];
			}
		}
		return index;
	}
	
	public static String encode(byte[] binaryData) {
		if (binaryData == null) {
			return null;
		}
		// 将字节数组转变成比特数目——展开后比特总数为二进制数据数目的8倍
		int binaryDataBitLength = binaryData.length * BITS_PER_BYTE;
		if (binaryDataBitLength == 0) {
			return new String();
		}
		// Base64编码的基本单位：组，每组由3字节（24比特）组成——24应该是6和8的最小公倍数
		//binaryDataBitLength % BITS_PER_GROUP统计剩余比特数——取值为0、8或16，当为8和16时需要对输出字符集进行特殊填充
		int lengthDataBits = binaryDataBitLength % BITS_PER_GROUP;
		//binaryDataBitLength / BITS_PER_GROUP统计完整组的数目
		int numberTriplets = binaryDataBitLength / BITS_PER_GROUP;
		//若最后一组存在填充，则组数目加一
		int fewerThan24bits = lengthDataBits != 0 ? numberTriplets + 1 : numberTriplets;
		char encodedData[] = null;
		encodedData = new char[CHARS_PER_QUAD * fewerThan24bits]; // 字符集数目4×组数目
		//dataIndex表示输入字符指针，encodedIndex表示输出字符指针
		int dataIndex = 0;
		int encodedIndex = 0;
		for (int i = 0; i < numberTriplets; i++) {
			//每次读取3字节
			byte k = 0;
			byte l = 0;
			byte val0 = binaryData[dataIndex++];
			byte val1 = binaryData[dataIndex++];
			byte val2 = binaryData[dataIndex++];
			k = (byte) (val1 & 0xf);
			l = (byte)(val0 & 0x3);
			// A negative byte shifts in sign bits, and XOR with 0xc0 clears the two that land in
			// the low byte, e.g. 0x80 gives -32, then 32 after the XOR and cast.
			byte b0 = (byte) ((val0 & HIGH_BIT_MASK) == 0 ? val0 >> 2 : (val0) >> 2 ^ 0xc0);
			// b1 and b2 use the same approach, keeping the top 4 and top 2 bits via 0xf0 and 0xfc.
			byte b1 = (byte) ((val1 & HIGH_BIT_MASK) == 0 ? val1 >> 4 : (val1 >> 4) ^ 0xf0);
			byte b2 = (byte) ((val2 & HIGH_BIT_MASK) == 0 ? val2 >> 6 : (val2 >> 6) ^ 0xfc);
			// Worked example: 0x4D 0x61 0x6E give b0 19, l 1 with b1 6 making 22, k 1 with b2 1
			// making 5, and 0x6E & 0x3F making 46, i.e. "TWFu".
			encodedData[encodedIndex++] = ENCODE_TABLE[b0];
			encodedData[encodedIndex++] = ENCODE_TABLE[(b1 | l << 4)];
			encodedData[encodedIndex++] = ENCODE_TABLE[(k << 2 | b2)];
			encodedData[encodedIndex++] = ENCODE_TABLE[val2 & 0x3F];
		}
		// 特殊字符填充——8还是16？
		switch (lengthDataBits) {
		// One trailing byte, e.g. 0x4D: its top six bits 19 and its low two bits 1 shifted to 16
		// give "TQ==".
		case 8://8要填==，dataIndex现指向剩余的1个字节
			byte val0 = binaryData[dataIndex];
			byte l = (byte) (val0 & 0x3);
			byte b0 = (byte) (((val0 & HIGH_BIT_MASK) == 0) ? val0 >> 2 : (val0) >> 2 ^ 0xc0);
			encodedData[encodedIndex++] = ENCODE_TABLE[b0];
			encodedData[encodedIndex++] = ENCODE_TABLE[(l << 4)];
			encodedData[encodedIndex++] = PAD_CHAR;
			encodedData[encodedIndex++] = PAD_CHAR;
			break;
		case 16://16要填=
			// val0, l and b0 were declared in the previous case and share the switch block's
			// scope, so here they are only assigned.
			val0 = binaryData[dataIndex];
			byte val1 = binaryData[dataIndex + 1];
			// val2 holds the low nibble of val1, which shifted left by 2 becomes the third
			// character; e.g. 0x4D 0x61 gives "TWE=".
			byte val2 = (byte) (val1 & 0xf);
			l = (byte) (val0 & 0x3);
			b0 = (byte) (((val0 & HIGH_BIT_MASK) == 0) ? val0 >> 2 : (val0) >> 2 ^ 0xc0);
			byte b1 = (byte) ((val1 & HIGH_BIT_MASK) == 0 ? val1 >> 4 : (val1 >> 4) ^ 0xf0);
			encodedData[encodedIndex++] = ENCODE_TABLE[b0];
			encodedData[encodedIndex++] = ENCODE_TABLE[(b1 | l << 4)];
			encodedData[encodedIndex++] = ENCODE_TABLE[(val2 << 2)];
			encodedData[encodedIndex++] = PAD_CHAR;
			break;
		}
		return new String(encodedData);
	}
	
	public static boolean isBase64Char(char ch) {
		// The range test runs first so DECODE_TABLE is never indexed past 127.
		return ch < DECODE_SIZE && DECODE_TABLE[ch] != -1;
	}

	//每4个字符解码为3个字节[xxxxxx-xx][xxxx-xxxx][xx-xxxxxx]
	public static byte[] decode(String sourceStr) {
		if (sourceStr == null) {
			return null;
		}
		byte[] decodedData = null;
		// toCharArray returns a fresh array, so stripping it in place leaves sourceStr unchanged.
		char[] base64Data = sourceStr.toCharArray();
		// 抛弃空字符（空格、回车、换行、制表符）
		int len = stripWhitespace(base64Data);
		// Checked after stripping, so "TQ=" (3 characters) returns null while "TQ ==" is accepted.
		if (len % CHARS_PER_QUAD != 0) {
			// 字符数目不为4的倍数
			return null;
		}
		int numberQuadruple = (len / CHARS_PER_QUAD);//组数目
		if (numberQuadruple == 0) {
			return new byte[0];//无有效字符
		}
		byte val0;//1个字节——6个比特
		byte val1;//1个字节——6个比特
		byte val2;//1个字节——6个比特
		byte val3;//1个字节——6个比特
		char c0;
		char c1;
		char c2;
		char c3;
		int i = 0;
		int encodedIndex = 0;
		int dataIndex = 0;
		// Sized for full groups; when the last group is padded, the bytes are copied into a
		// shorter array instead.
		decodedData = new byte[(numberQuadruple) * 3];//前面有numberQuadruple - 1组4字节转化为3字节处理
		// Every group except the last must be four alphabet characters, so padding earlier in the
		// input yields null.
		for (; i < numberQuadruple - 1; i++) {
			if (!isBase64Char(c0 = base64Data[encodedIndex++]) || !isBase64Char(c1 = base64Data[encodedIndex++])
					|| !isBase64Char(c2 = base64Data[encodedIndex++]) || !isBase64Char(c3 = base64Data[encodedIndex++])) {
				// 非有效字符
				return null;
			}
			val0 = DECODE_TABLE[c0];
			val1 = DECODE_TABLE[c1];
			val2 = DECODE_TABLE[c2];
			val3 = DECODE_TABLE[c3];
			// Table values are 0–63, so these shifts bring in no sign bits, and the byte cast
			// keeps the low 8 bits of val0 << 2.
			decodedData[dataIndex++] = (byte) ((val0 << 2) | (val1 >> 4));
			decodedData[dataIndex++] = (byte) (((val1 & 0xf) << 4) | ((val2 >> 2) & 0xf));
			decodedData[dataIndex++] = (byte) ((val2 << 6) | val3);
		}
		// Only the first two characters of the last group must be alphabet characters; the last
		// two may be padding.
		if (!isBase64Char(c0 = base64Data[encodedIndex++]) || !isBase64Char(c1 = base64Data[encodedIndex++])) {
			return null;
		}
		val0 = DECODE_TABLE[c0];
		val1 = DECODE_TABLE[c1];
		char b3 = base64Data[(int) encodedIndex];
		char b4 = base64Data[(int) encodedIndex + 1];
		
		if (isBase64Char(b3) && isBase64Char(b4)) {// 无填充
			val2 = DECODE_TABLE[b3];
			val3 = DECODE_TABLE[b4];

			decodedData[dataIndex++] = (byte) ((val0 << 2) | (val1 >> 4));
			decodedData[dataIndex++] = (byte) (((val1 & 0xf) << 4) | ((val2 >> 2) & 0xf));
			decodedData[dataIndex++] = (byte) ((val2 << 6) | val3);

			return decodedData;
		} else {
			if (isPadChar(b3) && isPadChar(b4)) {//两个都是填充字符
				// These low 4 bits would belong to a byte that is not emitted, so any set bit
				// rejects the group; e.g. "TQ==" has val1 16, whose low bits are 0, and yields
				// 0x4D.
				if ((val1 & 0xf) != 0) {// 低4位必须为0
					return null;
				}
				// After the loop, i is numberQuadruple - 1 and dataIndex equals i * 3, the count
				// of bytes already decoded.
				byte[] tmp = new byte[i * 3 + 1];
				System.arraycopy(decodedData, 0, tmp, 0, i * 3);
				tmp[dataIndex] = (byte) ((val0 << 2) | (val1 >> 4));
				return tmp;
			} else if (!isPadChar(b3) && isPadChar(b4)) {//第1个不是填充字符，第2个是填充字符
				val2 = DECODE_TABLE[b3];
				if ((val2 & 3) != 0) {// 低2位必须为0
					return null;
				}
				byte[] tmp = new byte[i * 3 + 2];
				System.arraycopy(decodedData, 0, tmp, 0, i * 3);
				tmp[dataIndex++] = (byte) ((val0 << 2) | (val1 >> 4));
				tmp[dataIndex] = (byte) (((val1 & 0xf) << 4) | ((val2 >> 2) & 0xf));
				return tmp;
			} else {// 其余情况均无效
				return null;
			}
		}
	}
	
}
