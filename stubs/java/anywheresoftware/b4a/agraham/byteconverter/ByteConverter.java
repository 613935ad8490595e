// Replacement for the ByteConverter library, written from the app's callers: bytes to text in a named charset.
package anywheresoftware.b4a.agraham.byteconverter;

import java.nio.charset.Charset;

public class ByteConverter {
    public String StringFromBytes(byte[] data, String charset) {
        return new String(data, Charset.forName(charset));
    }
}
