/*
 * Lets the user pick a city, publishes the pick on the LiveBus CITY_CHOICE channel and then closes
 * the screen. setupView wires the adapters and listeners, then starts three loads. getCityList()
 * refreshes the cached city JSON from the server when it is missing or older than 12 whole hours.
 * getCityJson() parses whichever file exists at that moment (the cache, or else the bundled asset)
 * into the alphabetical list and the letter-to-position map, and only then calls location(),
 * because getLocation matches the fix against cityAdapter's data. Every pick path goes through
 * setCityHistory, which keeps recent picks in storage.
 */
package com.tordenix.ppyl.life.location;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordenix.ppyl.life.databinding.ActivityLocationLayoutBinding;
import com.tordenix.ppyl.life.entry.CityBean;
import com.tordenix.ppyl.life.entry.CityListBean;
import com.tordenix.ppyl.life.location.adapter.CityAdapter;
import com.tordenix.ppyl.life.location.adapter.HotCityAdapter;
import com.tordenix.ppyl.life.location.adapter.SearchCityAdapter;
import com.tordenix.ppyl.life.location.utils.ReadAssetsJsonUtil;
import com.tordenix.ppyl.life.request.LifeRequestApi;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.services.thirdpartyapi.LocationBean;
import com.tordenix.ppym.services.thirdpartyapi.LocationServer;
import com.tordenix.ppym.utils.LiveBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description 选择城市
 */

@Service(path = "/life/city")
public class LocationActivity extends PpymActivity<ActivityLocationLayoutBinding> implements IService {

    /**
     * Filled from the hot-city request and registered into hotDelegateAdapter only when that
     * request succeeds, so the hot grid stays empty on failure.
     */
    private HotCityAdapter hotCityAdapter;
    /**
     * Created only when stored history is non-empty at setup; otherwise it and
     * historyDelegateAdapter stay null.
     */
    private HotCityAdapter historyCityAdapter;
    private CityAdapter cityAdapter;
    private SearchCityAdapter searchCityAdapter;
    private DelegateAdapter hotDelegateAdapter;
    private DelegateAdapter historyDelegateAdapter;
    /**
     * Swapped into citySearchRv in place of searchCityAdapter whenever a search returns no cities
     * or fails.
     */
    private NoDataAdapter noDataAdapter;

    private LocationServer locationServer;
    /**
     * The list entry matched to the device location by getLocation; while it is null, tapping the
     * location text shows an error instead of selecting.
     */
    private CityListBean cityListBean;
    /**
     * Maps an index letter to the first list position for that letter; filled on an io thread in
     * getCityJson and read by the letter bar.
     */
    private Map<String, Integer> positionMap = new HashMap();

    private final StorageService storageService = StorageHelper.getCommodityStorage();
    /**
     * Storage key holding the millisecond time the city JSON cache was last written, compared in
     * getCityList to decide on a refresh.
     */
    private final String locationCity = "LOCATION_CITY";
    /**
     * Storage key holding a JSON array of the most recent picks, newest first, read and rewritten
     * by getCityHistory and setCityHistory.
     */
    private final String locationHistoryCity = "LOCATION_HISTORY_CITY";
    private Set<String> history = new HashSet<>();

    @Override
    protected Class<ActivityLocationLayoutBinding> viewBindingClass() {
        return ActivityLocationLayoutBinding.class;
    }

    @Override
    public void setupView(ActivityLocationLayoutBinding binding) {

        setStatusBarColor(Color.parseColor("#FFFFFF"));

        locationServer = Spa.getService(LocationServer.class);

        // Re-locate button: shows a locating message, then asks the location server again; a fix
        // goes through the same getLocation matching as the first attempt.
        binding.locationAgainTextTv.setOnClickListener(view -> {

            binding.locationTextTv.setText("获取定位中...");


            locationServer.getAgainLocation(getContext(), getSupportFragmentManager(), new LocationServer.LocationListener() {
                @Override
                public void onLocationChanged(LocationBean locationBean) {

                    getLocation(locationBean);
                }

                @Override
                public void onError(int i, String s) {

                    binding.locationTextTv.setText("定位失败");


                }

                @Override
                public void onRefuse() {

                    binding.locationTextTv.setText("权限已拒绝");

                }
            });

        });

        // The hot grid uses a DelegateAdapter, so nothing shows until getHotCityList adds
        // hotCityAdapter into it.
        VirtualLayoutManager hotlayoutManager = new VirtualLayoutManager(getContext());
        hotDelegateAdapter = new DelegateAdapter(hotlayoutManager);

        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);


        hotCityAdapter = new HotCityAdapter(getContext());

        cityAdapter = new CityAdapter(getContext());

        searchCityAdapter = new SearchCityAdapter();

        binding.locationHotRv.setLayoutManager(hotlayoutManager);
        binding.locationCityRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.citySearchRv.setLayoutManager(new VirtualLayoutManager(getContext()));

        binding.locationHotRv.setAdapter(hotDelegateAdapter);
        binding.locationCityRv.setAdapter(cityAdapter);
        binding.citySearchRv.setAdapter(searchCityAdapter);

        //查看有无历史城市
        if (getCityHistory().size() <= 0) {
            binding.locationHistoryLl.setVisibility(View.GONE);
        } else {
            binding.locationHistoryLl.setVisibility(View.VISIBLE);

            //加载历史城市
            VirtualLayoutManager historylayoutManager = new VirtualLayoutManager(getContext());
            historyDelegateAdapter = new DelegateAdapter(historylayoutManager);

            historyCityAdapter = new HotCityAdapter(getContext());

            binding.locationHistoryRv.setLayoutManager(historylayoutManager);
            binding.locationHistoryRv.setAdapter(historyDelegateAdapter);

            historyCityAdapter.setDataList(getCityHistory());
            historyDelegateAdapter.addAdapter(historyCityAdapter);

            // finish() only schedules closing, so setCityHistory after it still runs and the pick
            // is saved.
            historyCityAdapter.setOnItemClickListener((o, position) -> {

                LiveBus.publish(BusConstant.CITY_CHOICE, o);
                finish();
                //将历史城市保存到手机中
                setCityHistory(o);

            });


        }

        hotCityAdapter.setOnItemClickListener((o, position) -> {

            LiveBus.publish(BusConstant.CITY_CHOICE, o);
            finish();
            setCityHistory(o);

        });

        cityAdapter.setOnItemClickListener((o, position) -> {

            LiveBus.publish(BusConstant.CITY_CHOICE, o);
            setCityHistory(o);
            finish();

        });

        // This adapter's listener passes the adapter and a position, so the item is fetched by
        // position and cast to CityListBean.
        searchCityAdapter.setOnItemClickListener((adapter, view, position) -> {

            CityListBean cityListBean1 = (CityListBean) adapter.getItem(position);
            LiveBus.publish(BusConstant.CITY_CHOICE, cityListBean1);

            //将历史城市保存到手机中
            setCityHistory(cityListBean1);
            finish();
        });

        // Tapping the location text selects the matched city only after getLocation has stored
        // one.
        binding.locationTextTv.setOnClickListener(view -> {

            if (cityListBean != null) {

                LiveBus.publish(BusConstant.CITY_CHOICE, cityListBean);
                //将历史城市保存到手机中
                setCityHistory(cityListBean);
                finish();

            } else {

                tipsViewService.showError("定位失败");

            }

        });

        binding.locationSearchDeleteFl.setOnClickListener(view -> binding.locationSearchEt.setText(""));

        // Search button: an empty box shows a prompt; otherwise it sends the same keyword request
        // as typing does.
        binding.locationSearchTv.setOnClickListener(view -> {

            String s = binding.locationSearchEt.getText().toString();
            if (TextUtils.isEmpty(s)) {
                tipsViewService.showError("请输入关键词");
                return;
            }
            getCityList(s);

        });

        binding.locationBackIv.setOnClickListener(view -> finish());

        binding.locationSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Every text change sends a request; clearing the box hides the delete button and
                // results and empties the adapter only if it holds data.
                if (TextUtils.isEmpty(charSequence)) {

                    binding.locationSearchDeleteFl.setVisibility(View.GONE);
                    binding.citySearchRv.setVisibility(View.GONE);

                    if (searchCityAdapter.getData().size() > 0) {
                        searchCityAdapter.setNewInstance(new ArrayList<>());

                    }

                } else {

                    binding.locationSearchDeleteFl.setVisibility(View.VISIBLE);
                    binding.citySearchRv.setVisibility(View.VISIBLE);

                    getCityList(charSequence.toString());

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.locationLetterLl.setOnTouchingLetterChangedListener(s -> {

            // "#" scrolls the outer container back to its origin; any other letter first brings
            // the city RecyclerView into view and then puts that letter's first city at the top
            // with zero offset. Letters absent from positionMap only scroll the container.
            if (s.equals("#")) {

                binding.locationCityCsl.scrollTo(0, 0);
            } else {

                binding.locationCityCsl.scrollToChild(binding.locationCityRv);
                Integer position = positionMap.get(s);
                if (position != null) {
                    binding.locationCityRv.scrollToPosition(position);
                    ((LinearLayoutManager) binding.locationCityRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }

            }

        });

        // getCityList() only rewrites the cache in the background, while getCityJson() reads
        // whichever file exists when it runs, so a fresh download may not show until a later
        // opening.
        getCityList();

        getCityJson();

        getHotCityList();

    }

    /**
     * Serializes on a plain thread into cacheDir/city/city.json, the same path getCityJson and
     * getCityList check, and records the current time under LOCATION_CITY after the write call
     * returns.
     */
    private void setCityJson(CityBean cityBean) {

        new Thread(() -> {

            ReadAssetsJsonUtil.writeTxtToFile(new Gson().toJson(cityBean), getCacheDir() + "/city/", "city.json");

            storageService.putLong(locationCity, Calendar.getInstance().getTimeInMillis());

        }).start();

    }

    private void getCityJson() {

        // Prefers the cached download and falls back to the bundled asset; if reading or parsing
        // throws, the error goes to the empty onError, so the list stays empty and location()
        // never starts.
        Observable.<List<CityListBean>>create(emitter -> {

            String json = "";
            if (ReadAssetsJsonUtil.fileIsExists(getCacheDir() + "/city/city.json")) {

                json = ReadAssetsJsonUtil.getFileContent(getCacheDir() + "/city/city.json");

            } else {

                json = ReadAssetsJsonUtil.getAssetsJson("city.json", getContext());

            }

            CityBean cityBean = new Gson().fromJson(json, new TypeToken<CityBean>() {
            }.getType());

            // Runs on the io thread before the list is emitted, so positionMap is filled before
            // the list appears.
            for (CityBean.AreaIndexListBean areaIndexListBean : cityBean.getAreaIndexList()) {

                positionMap.put(areaIndexListBean.getInitial(), areaIndexListBean.getIndex());

            }

            emitter.onNext(cityBean.getCityList());

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CityListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CityListBean> cityList) {

                        cityAdapter.setDataList(cityList);

                        // Started only after the list is set, because getLocation searches
                        // cityAdapter.getData() for a match.
                        location();

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    // Returns the difference between the two dates in whole hours
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        // Integer division truncates, so 12 h 59 min gives 12 and 13 h gives 13; the result is
        // negative when date2 precedes date1.
        int hours = (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60));
        return hours;
    }

    private void location() {

        // Same result handling as the re-locate button, but through getLocation rather than
        // getAgainLocation.
        locationServer.getLocation(getContext(), getSupportFragmentManager(), new LocationServer.LocationListener() {
            @Override
            public void onLocationChanged(LocationBean locationBean) {


                getLocation(locationBean);
            }

            @Override
            public void onError(int i, String s) {

                viewBinding.locationTextTv.setText("定位失败");


            }

            @Override
            public void onRefuse() {

                viewBinding.locationTextTv.setText("权限已拒绝");


            }
        });

    }

    private void getCityList() {

        // A missing timestamp reads as 0, which forces a download.
        long recordtime = storageService.getLong(locationCity, 0);

        // Refreshes when no time is saved, when more than 12 whole hours have passed (saved 08:00,
        // now 21:30 gives 13, so refresh; now 20:30 gives 12, so none), or when the cache file is
        // gone.
        if (recordtime == 0 || differentDaysByMillisecond(new Date(recordtime), Calendar.getInstance().getTime()) > 12 || !ReadAssetsJsonUtil.fileIsExists(getCacheDir() + "/city/city.json")) {

            // A null keyword requests the full list; errors and failures are ignored and leave the
            // existing cache in place.
            RequestHelper.obtain(LifeRequestApi.class)
                    .getCityList(null)
                    .callback(this, new RequestObservableCall.Callback<Response<CityBean>>() {
                        @Override
                        public void onSuccess(Response<CityBean> response) {

                            if (response.getEntry() != null) {

                                setCityJson(response.getEntry());


                            }

                        }

                        @Override
                        public void onError(Throwable error, String message) {


                        }

                        @Override
                        public void onFailed(Response<CityBean> response) {


                        }
                    });

        }

    }

    private void getCityList(String content) {

        // Sends the typed keyword; results replace searchCityAdapter's data.
        RequestHelper.obtain(LifeRequestApi.class)
                .getCityList(content)
                .callback(this, new RequestObservableCall.Callback<Response<CityBean>>() {
                    @Override
                    public void onSuccess(Response<CityBean> response) {

                        // The search adapter is emptied when the result is empty, and the
                        // RecyclerView's adapter is swapped.
                        if (response.getEntry() != null && response.getEntry().getCityList() != null && response.getEntry().getCityList().size() > 0) {

                            searchCityAdapter.setNewInstance(response.getEntry().getCityList());

                        } else {

                            searchCityAdapter.setNewInstance(new ArrayList<>());
                            viewBinding.citySearchRv.setAdapter(noDataAdapter);

                        }

                        // An earlier empty or failed search may have left noDataAdapter attached,
                        // so a non-empty result swaps searchCityAdapter back; without this the new
                        // results would stay hidden.
                        if(searchCityAdapter.getData().size() <= 0){

                            viewBinding.citySearchRv.setAdapter(noDataAdapter);

                        }else {

                            if(viewBinding.citySearchRv.getAdapter() instanceof NoDataAdapter){

                                viewBinding.citySearchRv.setAdapter(searchCityAdapter);

                            }

                        }

                    }

                    @Override
                    public void onError(Throwable error, String message) {

                        tipsViewService.showError(message);

                        viewBinding.citySearchRv.setAdapter(noDataAdapter);

                    }

                    @Override
                    public void onFailed(Response<CityBean> response) {
                        // onFailed reads its message from the response's error info rather than
                        // from a Throwable.
                        tipsViewService.showError(response.getErrorInfo().getMessage());

                        viewBinding.citySearchRv.setAdapter(noDataAdapter);

                    }
                });

    }

    private void getHotCityList() {

        RequestHelper.obtain(LifeRequestApi.class)
                .getHotCityList()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CityListBean>>() {
                    @Override
                    public void onSuccess(ListResponse<CityListBean> response) {

                        if (response.getEntry() != null) {

                            // Clearing first means repeated successes never register
                            // hotCityAdapter twice in the delegate.
                            hotDelegateAdapter.clear();

                            hotCityAdapter.setDataList(response.getEntry());
                            hotDelegateAdapter.addAdapter(hotCityAdapter);

                        }

                    }

                    @Override
                    public void onError(Throwable error, String message) {


                    }

                    @Override
                    public void onFailed(ListResponse<CityListBean> response) {


                    }
                });

    }


    /**
     * Scans the loaded list on an io thread for the first entry whose map city code equals the
     * fix's code and whose name begins the fix's city name, with all four values non-empty. For
     * example, a fix "Springfield City" matches entry "Springfield" when the codes agree. With no
     * match nothing is emitted, so the text and cityListBean stay as they were.
     */
    final void getLocation(LocationBean locationBean) {

        Observable.<CityListBean>create(emitter -> {

            for (CityListBean cityListBean : cityAdapter.getData()) {
                if (!TextUtils.isEmpty(cityListBean.getGdCityCode()) && !TextUtils.isEmpty(locationBean.getCityCode()) && !TextUtils.isEmpty(cityListBean.getCityName()) && !TextUtils.isEmpty(locationBean.getCity()) && locationBean.getCityCode().equals(cityListBean.getGdCityCode()) && locationBean.getCity().startsWith(cityListBean.getCityName())) {

                    emitter.onNext(cityListBean);

                    break;

                }
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(CityListBean cityListBean) {

                        // Shows the name from the location fix, not the matched entry's name.
                        viewBinding.locationTextTv.setText(locationBean.getCity());

                        LocationActivity.this.cityListBean = cityListBean;
                    }

                    @Override
                    public void onError(Throwable e) {

                        viewBinding.locationTextTv.setText("定位失败");


                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the location server obtained in setupView.
        locationServer.onDestroy();

    }

    /**
     * Returns a new list each call; an empty stored string yields an empty list rather than null.
     */
    private ArrayList<CityListBean> getCityHistory() {

        String s = storageService.getString(locationHistoryCity, "");
        ArrayList<CityListBean> cityListBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(s)) {

            Gson g = new Gson();
            cityListBeans = g.fromJson(s, new TypeToken<ArrayList<CityListBean>>() {
            }.getType());

            return cityListBeans;

        } else {

            return cityListBeans;
        }
    }

    /**
     * Moves the pick to the front: an equal entry is removed first, so no duplicates are kept
     * (this relies on CityListBean.equals). If three or more remain, the last is dropped. For
     * example, [A,B,C] plus D gives [D,A,B], and [A,B,C] plus B gives [B,A,C].
     */
    private void setCityHistory(CityListBean cityListBean) {

        ArrayList<CityListBean> cityListBeans = new ArrayList<>();
        Gson gson = new Gson();

        cityListBeans = getCityHistory();
        cityListBeans.remove(cityListBean);

        if(cityListBeans.size() >= 3){

            cityListBeans.remove(cityListBeans.size() - 1);

        }

        cityListBeans.add(0, cityListBean);

        storageService.putString(locationHistoryCity, gson.toJson(cityListBeans));

    }
}
