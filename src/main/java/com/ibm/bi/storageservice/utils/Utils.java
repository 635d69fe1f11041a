/*
 * Turns a stored model string back into its text by Base64-decoding and then gunzipping it as one
 * stream.
 */
package com.ibm.bi.storageservice.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

public class Utils {

	/** Uncompresses a stored model, Base64 then gzip; null gives null. */
	public static String uncompressRecModel(String compressedModel) throws IOException {
		if (compressedModel == null) {
			return null;
		}
		byte[] base64 = compressedModel.getBytes(StandardCharsets.UTF_8);
		// The MIME decoder skips line breaks and other non-alphabet characters, so wrapped Base64
		// still decodes; bad gzip data throws IOException.
		try (InputStream in = new GZIPInputStream(Base64.getMimeDecoder().wrap(new ByteArrayInputStream(base64)))) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
