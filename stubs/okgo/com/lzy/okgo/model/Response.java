// Stand-in for OkGo (com.lzy.okgo, not served by any registry): the converted reply handed to callbacks
// (body is null on error).
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
