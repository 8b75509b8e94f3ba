/*
 * Runs a location-based check-in from a host fragment. startCheckin shows a search dialog, and
 * that dialog's permission callback gets the LocationManager, subscribes to GPS and network
 * updates and arms a 30-second timeout. The first fix more accurate than 500 m stops the updates
 * and the timer, then requests the check-in URL with the coordinates appended. A nonempty entry
 * list opens a shop selection dialog; the chosen entry opens a completion dialog whose link is
 * finally followed through a redirect. locationManager and timeoutDisposable are shared by the
 * permission, location and close callbacks, and the location and close callbacks each release
 * both.
 */
package li.yapp.sdk.features.checkin.presentation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.YLAnalytics;
import li.yapp.sdk.features.checkin.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.checkin.presentation.view.YLCheckinErrorDialog;
import li.yapp.sdk.features.checkin.presentation.view.YLGPSDialog;
import li.yapp.sdk.features.checkin.presentation.view.YLShopListDialog;
import li.yapp.sdk.fragment.YLBaseFragment;
import li.yapp.sdk.interfaces.YLProgressDialogInterface;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.fragmented.YLGPSCheckinJSON;
import li.yapp.sdk.rx.request.RequestCacheObservable;
import li.yapp.sdk.rx.request.RequestObservable;
import li.yapp.sdk.util.YLGsonUtil;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no views of its own: every dialog goes into the host fragment's child fragment manager and
 * is looked up again by a fixed tag.
 */
public class YLGPSCheckin {

    /**
     * Supplies strings, the activity, the child fragment manager and navigation;
     * Fragment.getString throws if the fragment is not attached.
     */
    public YLBaseFragment fragment;
    /**
     * May be null or lack a scheme or path, which is only detected once a usable fix arrives;
     * query parameters are appended to it as-is.
     */
    public String checkinUrl;

    /**
     * Stays null until the permission callback passes every check, which is why the close and
     * location callbacks test it before removing updates.
     */
    public LocationManager locationManager = null;

    /**
     * Handle for the 30-second timeout; whichever comes first of a good fix, the dialog closing or
     * the timeout itself disposes it.
     */
    public Disposable timeoutDisposable = null;

    /**
     * Only stores its arguments; nothing runs until startCheckin is called.
     */
    public YLGPSCheckin(YLBaseFragment fragment, String checkinUrl) {
        this.fragment = fragment;
        this.checkinUrl = checkinUrl;
    }

    /**
     * Called by the search dialog once the permission request ends. A refused permission just
     * closes the dialog, while every failed precondition below shows the GPS error and then closes
     * it.
     */
    public YLGPSDialog.OnRequestPermissionListener permissionListener = new YLGPSDialog.OnRequestPermissionListener() {
        @Override
        public void onRequestPermissionFinished(boolean result) {
            if( result ) {
                Activity activity = fragment.getActivity();
                Context context = fragment.getContext();
                if( activity == null ) {
                    showGpsError();
                    dismissGpsDialog();
                } else if( context == null ) {
                    showGpsError();
                    dismissGpsDialog();
                } else if ( ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    showGpsError();
                    dismissGpsDialog();
                } else {
                    //LocationManagerを取得
                    locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                    // Without a LocationManager no updates can be requested, so the flow stops
                    // here rather than waiting for the timeout.
                    if( locationManager == null ) {
                        showGpsError();
                        dismissGpsDialog();
                    } else {
                        //GPSが有効かチェック
                        boolean isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        //ネットワークによる測位機能が有効かチェック
                        boolean isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                        // With both providers off, no fix could arrive, so no listener or timer is
                        // started. The error dialog instead offers a button that opens the system
                        // location settings.
                        if (!isGPSEnable && !isNetworkEnable ) {
                            showErrorDialog(null,
                                    fragment.getString(R.string.checkin_dialog_gps_setting_error),
                                    fragment.getString(R.string.checkin_dialog_settings),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            fragment.startActivity(intent);
                                        }
                                    },
                                    fragment.getString(R.string.checkin_dialog_cancel), null);
                            dismissGpsDialog();
                        } else {
                            // Each provider is asked for updates at most every 1000 ms and 100 m.
                            // Both feed the same listener, so the first fix from either that
                            // passes the accuracy test wins. The listener field is read here at
                            // call time, so its later declaration order does not matter.
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 100, locationListener);
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 100, locationListener);

                            //30秒間、取得できなかったらチェックイン失敗
                            // The tick is observed on the main thread, where the dialogs may be touched.
                            timeoutDisposable = Observable.timer(30, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long tick) throws Exception {
                                            // Acts only while the timer is still armed; if a fix
                                            // or the dialog close disposed it first, no GPS error
                                            // is shown.
                                            if ( timeoutDisposable != null && !timeoutDisposable.isDisposed() ) {
                                                timeoutDisposable.dispose();
                                                showGpsError();
                                                dismissGpsDialog();
                                            }
                                        }
                                    });
                        }
                    }
                }
            } else {
                dismissGpsDialog();
            }
        }
    };
    /**
     * Called when the search dialog closes. It stops location updates and the timeout, so neither
     * can fire into a flow that the user has already ended.
     */
    public YLGPSDialog.OnDialogCloseListener dialogCloseListener = new YLGPSDialog.OnDialogCloseListener() {
        @Override
        public void onDialogClosed() {
            if( locationManager != null ) {
                locationManager.removeUpdates(locationListener);
            }
            if( timeoutDisposable != null && !timeoutDisposable.isDisposed() ) {
                timeoutDisposable.dispose();
            }
        }
    };
    /**
     * Receives the shop picked from the list. A null entry is ignored, and analytics are sent only
     * when an activity is available.
     */
    public YLShopListDialog.OnShopEntrySelectedListener shopEntryListener = new YLShopListDialog.OnShopEntrySelectedListener() {
        @Override
        public void onShopEntrySelected(YLGPSCheckinJSON.Entry shopEntry) {

            if( shopEntry != null ) {
                if (fragment != null) {
                    if (fragment.getActivity() != null) {
                        YLAnalytics.sendEventForGPSCheckin(fragment.getActivity(), shopEntry.analytics);
                    }
                }

                // An entry without a transition has no link to follow, so a check-in error is
                // shown instead of the completion dialog.
                if( shopEntry.transition == null ) {
                    showErrorDialog(null,
                            fragment.getString(R.string.checkin_dialog_checkin_error),
                            fragment.getString(R.string.checkin_dialog_ok),
                            null,
                            null, null);
                } else {
                    //チェックイン完了ダイアログを表示
                    FragmentManager manager = fragment.getChildFragmentManager();
                    // Any earlier completion dialog under this tag is removed first, so two do not
                    // stack.
                    Fragment prev = manager.findFragmentByTag("YLCheckinDialogFragment");
                    if( prev != null ) {
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.remove(prev);
                        ft.commit();
                    }

                    // Create and show the dialog.
                    YLCheckinDialog newFragment =
                            YLCheckinDialog.newInstance(shopEntry.title,
                                    fragment.getString(R.string.checkin_dialog_checkin_complete),
                                    shopEntry.transition._href);
                    // The completion listener is attached before show so that the link is handled
                    // once the user confirms.
                    newFragment.setOnCheckinCompletionListener(checkinCompletionListener);
                    newFragment.show(manager, "YLCheckinDialogFragment");
                }
            }
        }
    };
    /**
     * Checks the entry's link the same way as the check-in URL. For example, "shop/1" has no
     * scheme and shows the connection error, while a full URL with a path is redirected.
     */
    public YLCheckinDialog.OnCheckinCompletionListener checkinCompletionListener = new YLCheckinDialog.OnCheckinCompletionListener() {
        @Override
        public void onCheckinCompleted(String url) {
            Uri linkUrl = Uri.parse(url);
            String scheme = linkUrl.getScheme();
            String path = linkUrl.getPath();
            if( TextUtils.isEmpty(scheme) || TextUtils.isEmpty(path) ) {
                showConnectionError();
            } else {
                // Hands the link to the shared redirect configuration, built from the host
                // fragment.
                YLRedirectConfig.from(fragment)
                        .fakeEntry(url)
                        .redirect();
            }
        }
    };

    /**
     * Replaces any error dialog already shown under its tag with a new one built from the message
     * and button labels, then attaches posListener to the positive button.
     */
    public final void showErrorDialog(String title, String message, String labelPos, View.OnClickListener posListener, String labelNeg, View.OnClickListener negListener) {

        FragmentManager manager = fragment.getChildFragmentManager();
        Fragment prev = manager.findFragmentByTag("YLCheckinErrorDialogFragment");
        if( prev != null ) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(prev);
            ft.commit();
        }

        // Create and show the dialog.
        YLCheckinErrorDialog newFragment =
                YLCheckinErrorDialog.newInstance(message, labelPos, labelNeg);
        newFragment.setOnPositiveClickListener(posListener);
        newFragment.setOnNegativeClickListener(null);
        newFragment.show(manager, "YLCheckinErrorDialogFragment");

    }

    /**
     * Shared message for every failure to get a location, including the 30-second timeout.
     */
    public final void showGpsError() {
        showErrorDialog(null,
                fragment.getString(R.string.checkin_dialog_gps_error),
                fragment.getString(R.string.checkin_dialog_ok),
                null,
                null, null);
    }
    /**
     * Shared message for a bad URL, an empty or failed response, and a missing feed.
     */
    public final void showConnectionError() {
        showErrorDialog(null,
                fragment.getString(R.string.checkin_dialog_connection_error),
                fragment.getString(R.string.checkin_dialog_ok),
                null,
                null, null);
    }

    /**
     * Dismisses the search dialog only if the fragment under its tag really is a YLGPSDialog;
     * otherwise it does nothing.
     */
    public final void dismissGpsDialog() {
        FragmentManager manager = fragment.getChildFragmentManager();
        Fragment prev = manager.findFragmentByTag("YLGPSDialogFragment");
        if( prev != null && prev instanceof YLGPSDialog){
            YLGPSDialog dialog = (YLGPSDialog)prev;
            dialog.dismiss();
        }
    }

    /**
     * Entry point of the flow. It replaces any search dialog still under the tag, then shows a new
     * one; location work starts only from that dialog's permission callback.
     */
    public void startCheckin() {
        //チェックイン中ダイアログの表示
        FragmentManager manager = fragment.getChildFragmentManager();
        Fragment prev = manager.findFragmentByTag("YLGPSDialogFragment");
        if( prev != null ) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(prev);
            ft.commit();
        }

        // Create and show the dialog.
        YLGPSDialog newFragment = YLGPSDialog.Companion.newInstance(fragment.getString(R.string.checkin_dialog_shop_search));
        // Both listeners are set before show so the dialog can report the permission result and
        // its closing.
        newFragment.setRequestPermissionListener(permissionListener);
        newFragment.setDialogCloseListener(dialogCloseListener);
        newFragment.show(manager, "YLGPSDialogFragment");
    }

    /** 位置情報が取れたときの処理を指定 */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onProviderEnabled(String provider) {
            //使用可能になったとき
        }
        @Override
        public void onProviderDisabled(String provider) {
            //使用不可能になったとき
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            //変更があったとき
        }
        // getAccuracy is in meters. A fix at 35 m passes and starts the check-in, while one at 800
        // m is ignored and updates continue until a better fix or the timeout.
        @Override
        public void onLocationChanged(Location location) {
            // ある程度精度のすぐれたものが取れたとき
            if (location.getAccuracy() < 500) {
                // 自分自身を登録解除
                if( locationManager != null ) {
                    // Here this is the same instance registered for both providers, so one call
                    // unregisters it from both; this also keeps later fixes from starting a second
                    // request.
                    locationManager.removeUpdates(this);
                }
                if( timeoutDisposable != null && !timeoutDisposable.isDisposed() ) {
                    timeoutDisposable.dispose();
                }

                //チェックイン処理を開始
                if( checkinUrl == null ) {

                    // Updates and timer are already stopped, so the search dialog is closed by
                    // hand here.
                    showConnectionError();
                    dismissGpsDialog();
                    return;
                }
                // A URL without a scheme or path cannot be requested, so it is rejected before any
                // network call.
                Uri linkUrl = Uri.parse(checkinUrl);
                String scheme = linkUrl.getScheme();
                String path = linkUrl.getPath();
                if( TextUtils.isEmpty(scheme) || TextUtils.isEmpty(path) ){

                    showConnectionError();
                    dismissGpsDialog();
                    return;
                }

                //緯度・経度の取得
                double latitude = location.getLatitude();
                // For example, a latitude of 35.68 and a longitude of 139.76 turn checkinUrl X
                // into X?latitude=35.68&longitude=139.76.
                double longitude = location.getLongitude();
                String url = checkinUrl + "?latitude="+latitude+
                        "&longitude="+longitude;

                //チェックインURLにパラメーター付きで接続
                new RequestObservable<>(url, YLGPSCheckinJSON.class, new Consumer<YLGPSCheckinJSON>() {
                    // Success path of the request. After any of the three outcomes (empty list,
                    // shop list, connection error) the search dialog is dismissed at the end.
                    @Override
                    public void accept(YLGPSCheckinJSON gpsCheckinJSON) throws Exception {
                        //チェックイン情報を表示
                        if( gpsCheckinJSON != null && gpsCheckinJSON.feed != null && gpsCheckinJSON.feed.entry != null) {
                            // A present but empty entry list means no shop is near; it is not
                            // treated as a connection error.
                            if( gpsCheckinJSON.feed.entry.isEmpty() ) {
                                //エントリーがないことを意味するメッセージを表示
                                showErrorDialog(null,
                                        fragment.getString(R.string.checkin_dialog_shop_empty),
                                        fragment.getString(R.string.checkin_dialog_cancel),
                                        null,
                                        null, null);
                            } else {
                                //取得できた一覧からサブ画面を開く
                                String json = YLGsonUtil.gson().toJson(gpsCheckinJSON.feed.entry);

                                //店舗選択ダイアログの表示
                                FragmentManager manager = fragment.getChildFragmentManager();
                                // The entry list is passed to the shop dialog as a Gson-serialized
                                // JSON string. Any earlier shop dialog under the tag is removed
                                // first.
                                Fragment prev = manager.findFragmentByTag("YLShopListDialogFragment");
                                if( prev != null ) {
                                    FragmentTransaction ft = manager.beginTransaction();
                                    ft.remove(prev);
                                    ft.commit();
                                }

                                // Create and show the dialog.
                                YLShopListDialog newFragment =
                                        YLShopListDialog.newInstance(fragment.getString(R.string.checkin_dialog_shop_selection), json);
                                newFragment.setOnShopEntrySelectedListener(shopEntryListener);
                                newFragment.show(manager, "YLShopListDialogFragment");
                            }
                        } else {
                            // A null body, feed or entry list is treated like a network failure.
                            showConnectionError();
                        }
                        //ポップアップを片付ける
                        dismissGpsDialog();
                    }
                }, new Consumer<Throwable>() {
                    // Failure path: a request error also shows the connection error and closes the
                    // search dialog.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showConnectionError();
                        //ポップアップを片付ける
                        dismissGpsDialog();
                    }
                }).request(progressDialog, null);
            }
        }
    };

    /**
     * Passed to the request as its progress handler. Showing and hiding do nothing, because the
     * search dialog already signals progress; only the cached request call does work.
     */
    public YLProgressDialogInterface progressDialog = new YLProgressDialogInterface() {
        @Override
        public void showProgressDialog() {
            //何もしない
        }

        @Override
        public void hideProgressDialog() {
            //何もしない
        }

        @Override
        public Observable<Response> callRequestCache(Request.Builder builder) {
            Context context = fragment.getContext();
            RequestCacheObservable cacheObservable = fragment.getRequestCacheObservable();
            // Returns null when the fragment has no context or no request cache; otherwise the
            // request is built through the fragment's cache observable.
            if (context == null || cacheObservable == null) {
                return null;
            } else {
                return cacheObservable.create(builder);
            }
        }
    };
}
