package org.meltero.data.message;

/**
 * Stand-in for the shared data library's reply envelope, which no registry serves: a code, a
 * message and the data, so that a JSON reply decodes into it.
 */
public class ReturnResult<T> {

    private String code;

    private String message;

    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setData(final T data) {
        this.data = data;
    }
}
