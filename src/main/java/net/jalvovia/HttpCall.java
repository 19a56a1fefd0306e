/*
 * Declares one HTTP call over OkHttp Request and Response objects: its connection, writing request
 * headers, reading body length, opening exchange streams, proceeding with a request, cancelling
 * and releasing.
 */
package net.jalvovia;

import app.ui.callback.Exchange;

import image.compress.Connection;

import net.jalvovia.stream.ActionItem2;
import net.jalvovia.stream.ItemStyle;
import okhttp3.Request;
import okhttp3.Response;

public interface HttpCall {
    Connection getConnection();

    void cancel();

    void writeRequestHeaders(Request request);

    long contentLength(Response response);

    Exchange newStream(boolean z);

    ActionItem2 proceed(Request request, long j);

    void noMoreExchanges();

    void release();

    ItemStyle execute(Response response);
}
