/*
 * Exception for rich-content parse failures, whose message ends with the content type, thread id
 * and object id, each on its own line.
 */
package com.pelnono.richcontent;

public class RichContentParseException extends Exception {

    public RichContentParseException(String message, int type, long threadId, long objectId) {
        super(message + "\nContentType:" + type + "\nthreadId:" + threadId + "\nObjectId:" + objectId);
    }

    public RichContentParseException(Throwable cause, int type, long threadId, long objectId) {
        super("An error happened when parsing rich content: \nContentType:" + type + "\nthreadId:" + threadId +
                "\nObjectId:" + objectId, cause);
    }
}
