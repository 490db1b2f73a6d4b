// Stand-in for Paper (not served): the error of a failed store operation.
package io.paperdb;

public class PaperDbException extends RuntimeException {

    public PaperDbException(String message) {
        super(message);
    }

    public PaperDbException(String message, Throwable cause) {
        super(message, cause);
    }
}
