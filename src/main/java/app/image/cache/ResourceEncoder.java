package app.image.cache;

import java.io.File;

/**
 * Disk cache encoder that reports failure through the return value, not a checked exception.
 */
public interface ResourceEncoder {
    /**
     * Writes the given data to the given file and returns
     * true if the data was successfully written, and false otherwise.
     *
     * @param data    The data from the resource.
     * @param file    The file to write the data to.
     * @param options The set of options to apply when encoding.
     */
    boolean encode(Object data, File file, Options options);
}
