/*
 * Carries everything needed to start one Activity route and is handed to RouteManager, which sets
 * requestCode and context and runs the interceptors. Build it with the with methods, then call
 * navigation. As a Parcelable it can travel inside another route's extras and be rebuilt and
 * replayed later.
 */
package chao.android.tools.router;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import chao.android.tools.servicepool.Spa;

import java.io.Serializable;

/**
 * One route: a path, the extras and flags for the Intent, the custom flags the interceptors read,
 * and the request code. It can be parcelled (without its context) and replayed later.
 */
public class RouteBuilder implements Parcelable {

    public String path;

    public Bundle extras = new Bundle();

    /**
     * App-level bits for the interceptors, not Intent flags.
     */
    public int customFlags;

    /**
     * Not parcelled, so a rebuilt route has a null context and RouteManager falls back to the
     * foreground Activity or the application.
     */
    public Context context;

    /**
     * Below 0 the Activity starts without expecting a result; RouteManager overwrites this with
     * the request code of each navigation.
     */
    public int requestCode = -1;

    /**
     * Intent flags.
     */
    int flags;

    /**
     * Animations applied after the start; -1 leaves the default transition.
     */
    int enterAnim = -1;

    int exitAnim = -1;

    public RouteBuilder(String path) {
        this.path = path;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later field.
     */
    protected RouteBuilder(Parcel in) {
        path = in.readString();
        Bundle bundle = in.readBundle(RouteBuilder.class.getClassLoader());
        // A missing bundle becomes an empty one, keeping extras non-null as the with methods
        // assume.
        extras = bundle == null ? new Bundle() : bundle;
        flags = in.readInt();
        customFlags = in.readInt();
        requestCode = in.readInt();
        enterAnim = in.readInt();
        exitAnim = in.readInt();
    }

    public RouteBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Adds bundle's entries to the extras.
     */
    public RouteBuilder with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public RouteBuilder withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public RouteBuilder withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public RouteBuilder withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    /**
     * Adds Intent flags.
     */
    public RouteBuilder withFlag(int flag) {
        // ORed in, so repeated calls accumulate, e.g. 1 then 4 leaves 5.
        flags |= flag;
        return this;
    }

    /**
     * Replaces the whole value rather than ORing, unlike withFlag.
     */
    public RouteBuilder withCustomFlags(int customFlags) {
        this.customFlags = customFlags;
        return this;
    }

    public RouteBuilder withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /**
     * Runs the route interceptors, then starts the Activity registered at path;
     * startActivityForResult when requestCode >= 0 and the context is an Activity. callback may
     * be null.
     */
    public void navigation(int requestCode, RouteNavigationCallback callback) {
        Spa.getService(RouteManager.class).navigation(this, requestCode, callback);
    }

    /**
     * Replays this route with its own request code.
     */
    public void navigation() {
        // Uses the request code stored by the last navigation, or -1 for a route never navigated.
        navigation(requestCode, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeBundle(extras);
        // this.flags is needed because the parameter flags shadows the field.
        dest.writeInt(this.flags);
        dest.writeInt(customFlags);
        dest.writeInt(requestCode);
        dest.writeInt(enterAnim);
        dest.writeInt(exitAnim);
    }

    public static final Creator<RouteBuilder> CREATOR = new Creator<RouteBuilder>() {
        @Override
        public RouteBuilder createFromParcel(Parcel in) {
            return new RouteBuilder(in);
        }

        @Override
        public RouteBuilder[] newArray(int size) {
            return new RouteBuilder[size];
        }
    };
}
