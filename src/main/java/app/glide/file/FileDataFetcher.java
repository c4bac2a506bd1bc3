/*
 * Glide SimpleResource wrapping a File, so the file itself is the decoded result.
 */
package app.glide.file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataFetcher extends SimpleResource<File> {

    public FileDataFetcher(File resource) {
        super(resource);
    }
}
