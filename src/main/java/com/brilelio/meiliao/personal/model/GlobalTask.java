package com.brilelio.meiliao.personal.model;

import android.content.Context;
import android.os.AsyncTask;

import com.brilelio.meiliao.common.api.RequestHelper;
import com.mm.framework.klog.KLog;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads the city list asset off the main thread; callers take it in onPostExecute.
 */
public class GlobalTask extends AsyncTask<Void, Void, GlobalBean> {
    private static final String CITY_ASSET = "city.json";
    private final Context context;

    public GlobalTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected GlobalBean doInBackground(Void... voids) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(CITY_ASSET), "UTF-8")) {
            return RequestHelper.GSON.fromJson(reader, GlobalBean.class);
        } catch (Exception e) {
            KLog.d("GlobalTask", e.getMessage());
            return new GlobalBean();
        }
    }
}
