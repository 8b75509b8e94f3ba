// Stand-in for Stetho (not the real library): Maven Central does not serve it; passes requests through.
package com.facebook.stetho.okhttp3;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
