// Replacement for the Decoder.BASE64Decoder class of the outside Base64 library (not served
// here): the one member CryptUtil calls, decoding standard Base64 and skipping line breaks.
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
