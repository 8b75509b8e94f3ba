/*
 * Turns an OkHttp response into an object of one fixed class, for use as an RxJava mapping step.
 * Before parsing, it records the request URL and the raw body for crash reports. One static Gson
 * instance is shared by every Gsonizer.
 */
package li.yapp.sdk.rx;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.functions.Function;

import li.yapp.sdk.model.gson.YLCommonJSON;
import li.yapp.sdk.support.YLCrashlytics;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Gsonizer<T> implements Function<Response, T> {
    public Class<T> type;

    public static Gson gson;

    static{
        GsonBuilder builder = new GsonBuilder();
        // Dates in the JSON are read only with this pattern: a T-separated local time followed by
        // a numeric zone offset.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        gson = builder.create();
    }

    public Gsonizer(Class<T> type){
        this.type = type;
    }

    @Override
    public T apply(Response response) throws Exception {
        Request  request = response.request();
        ResponseBody body = response.body();
        if(null != body) {
            String url = "";
            if(request !=null && request.url() != null) url = request.url().url().toString();
            // string() reads the whole body, which can be consumed only once, so the same text
            // feeds both the crash log and the parser.
            String str = body.string();
            YLCrashlytics.setLatestConnection(url, str);

            T obj = gson.fromJson(str, type);
            // For YLCommonJSON subclasses the raw Response is attached to the parsed object
            // through setResponse.
            if (YLCommonJSON.class.isAssignableFrom(type)) {
                ((YLCommonJSON)obj).setResponse(response);
            }
            return obj;
        }else{
            // With no body, an empty object is built through the class's no-argument constructor,
            // which throws if the class lacks an accessible one.
            return type.newInstance();
        }
    }
}
