/*
 * Compresses and decompresses whole byte arrays in memory with GZIP, copying through a 4096-byte
 * buffer. Errors from reading and writing propagate to the caller, while errors from closing the
 * streams are ignored.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {
	/**
	 * 待压缩数据
	 */
	public static byte[] compress(byte[] data) throws IOException {
		byte[]      result = null;
		GZIPOutputStream gzipOutPut = null;
		ByteArrayInputStream byteInPut = null;
		ByteArrayOutputStream byteOutPut = null;

		try {
			byteInPut = new ByteArrayInputStream(data);
			byteOutPut = new ByteArrayOutputStream();
			gzipOutPut = new GZIPOutputStream(byteOutPut);
			byte[] buffer = new byte[4096];

			int n;
			while ((n = byteInPut.read(buffer)) != -1){
				gzipOutPut.write(buffer, 0 , n);
			}
			gzipOutPut.flush();
			// finish writes the remaining compressed data and the GZIP trailer into byteOutPut, so
			// the bytes must be taken after it.
			gzipOutPut.finish();
			result = byteOutPut.toByteArray();
		} finally {
			// Each close has its own try, so one failure, or a stream still null because an
			// earlier constructor threw, does not stop the other closes.
			try {
				byteInPut.close();
			} catch (Exception e) {
			}
			try {
				byteOutPut.close();
			} catch (Exception e) {
			}
			try {
				gzipOutPut.close();
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * 待解压数据
	 */
	public static byte[] decompress(byte[] data) throws IOException {
		byte[]      result = null;
		ByteArrayInputStream byteInPut = null;
		GZIPInputStream gzipInPut = null;
		ByteArrayOutputStream byteOutPut = null;

		try {
			byteInPut    = new ByteArrayInputStream(data);
			// The GZIPInputStream constructor reads the header right away, so data without a valid
			// GZIP header fails here with an IOException.
			gzipInPut    = new GZIPInputStream(byteInPut);
			byte[] buf   = new byte[4096];
			int num = 0;
			byteOutPut  = new ByteArrayOutputStream();
			while ((num = gzipInPut.read(buf, 0, buf.length)) != -1)
			{
				byteOutPut.write(buf, 0, num);
			}
			byteOutPut.flush();
			result = byteOutPut.toByteArray();
		} finally {
			try {
				byteOutPut.close();
			} catch (Exception e) {
			}
			try {
				gzipInPut.close();
			} catch (Exception e) {
			}
			try {
				byteInPut.close();
			} catch (Exception e) {
			}
		}
		return result;
	}
}
