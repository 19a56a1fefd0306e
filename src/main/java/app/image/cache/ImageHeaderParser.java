/*
 * Interface for reading image headers: the orientation from a stream, with a DataStore passed as a
 * byte-array pool, and the image type from either a stream or a byte buffer.
 */
package app.image.cache;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import n.DataStore;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {

    int getOrientation(InputStream is, DataStore byteArrayPool) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream is) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

}
