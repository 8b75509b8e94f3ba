/*
 * Sets up the app-wide Glide image loader. It asks for 32-bit ARGB decoding by default and swaps
 * Glide's network loader for the app's shared OkHttp client, taken from the Hilt graph. Glide
 * calls applyOptions before registerComponents, so the client fetched in the first method is the
 * one the second registers.
 */
package li.yapp.sdk.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import dagger.hilt.EntryPoints;

import java.io.InputStream;

import li.yapp.sdk.application.YLApplication;
import li.yapp.sdk.di.ApplicationEntryPoint;

import okhttp3.OkHttpClient;

public class MyGlideModule extends AppGlideModule {
    /**
     * Stays null unless applyOptions finds a running application, and registerComponents passes it
     * on as it stands.
     */
    public OkHttpClient okHttpClient;

    @Override
    public void applyOptions(final Context context, GlideBuilder builder) {
        final Context application = YLApplication.getApplication();
        final RequestOptions requestOptions = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);
        builder.setDefaultRequestOptions(requestOptions);

        // Without an application instance the Hilt entry point can't be reached, so the client is
        // left unset.
        if(application != null){
            ApplicationEntryPoint entryPoint = EntryPoints.get(application.getApplicationContext(), ApplicationEntryPoint.class);
            okHttpClient = entryPoint.okHttpClient();
        }
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public boolean isManifestParsingEnabled(){
        // Returning false stops Glide from scanning the manifest for module declarations, so this
        // class is the only source of configuration.
        return false;
    }
}
