/*
 * Binds the main weather screen's views to a WeatherViewModel. The constructor takes views and
 * included layout bindings from a 23-slot array. executeBindings reads four LiveData values from
 * the view model and pushes them into the app bar, the forecast line views, the included bindings
 * and the swipe layout. setViewModel, the change handlers reached through onFieldChange, and
 * invalidateAll each set bits in mDirtyFlags and ask for a rebind; executeBindings then uses those
 * bits to pick what to re-read and which views to update. Included bindings are invalidated, given
 * the lifecycle owner and executed along with this one, and refresh callbacks arrive in
 * _internalCallbackOnRefresh.
 */
package com.quaremex.riceweather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaremex.riceweather.BR;
import com.quaremex.riceweather.R;
import com.quaremex.riceweather.data.model.weather.HeWeather;
import com.quaremex.riceweather.data.model.weather.HourForecast;
import com.quaremex.riceweather.data.model.weather.Weather;
import com.quaremex.riceweather.data.model.weather.WeatherDetail;
import com.quaremex.riceweather.generated.callback.OnRefreshListener;
import com.quaremex.riceweather.ui.view.ForecastLineView;
import com.quaremex.riceweather.ui.view.HourForecastLineView;
import com.quaremex.riceweather.ui.view.RoundConstraintLayout;
import com.quaremex.riceweather.ui.weather.WeatherViewModel;
import com.quaremex.riceweather.utils.BindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

/**
 * Implements OnRefreshListener.Listener so the listener held in mCallback1 can call back into this
 * binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements OnRefreshListener.Listener {

    /**
     * For each parent slot, lists the include layouts inside it and the slots their bindings fill;
     * it is filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the collapsing toolbar, nested scroll and recycler ids to slots 20, 21 and 22, which
     * the constructor passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The included bindings in slots 11, 12, 13, 15, 17 and 19 are each linked with
     * setContainedBinding, then invalidated, given the lifecycle owner and executed together with
     * this binding.
     */
    @Nullable
    private final IncludeTemperatureViewBinding mboundView41;
    @Nullable
    private final IncludeWeatherViewBinding mboundView42;
    /**
     * The four ItemTitleViewBinding fields only ever receive string-resource titles, set on a full
     * rebind.
     */
    @Nullable
    private final ItemTitleViewBinding mboundView43;
    @Nullable
    private final ItemTitleViewBinding mboundView44;
    @Nullable
    private final ItemTitleViewBinding mboundView45;
    @Nullable
    private final ItemTitleViewBinding mboundView46;
    /**
     * Receives the daily list from the meta-weather value through forecastData.
     */
    @NonNull
    private final ForecastLineView mboundView6;
    /**
     * Receives the current Weather's hourly list through forecastData.
     */
    @NonNull
    private final HourForecastLineView mboundView8;
    @Nullable
    private final IncludeDailyDetailBinding mboundView91;
    /**
     * Built once in the constructor and attached to swipeRefresh on each full rebind.
     */
    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;
    // Bits 0-6 mark changed observables, bit 7 the view model, bit 8 a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Resolves the layout into 23 slots using the include and id tables from the static block,
     * then hands the array to the private constructor.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 7 is the number of local field ids that onFieldChange handles (0 to 6). Slots 1, 2, 10,
        // 14, 16 and 20 to 22 become superclass fields such as swipeRefresh, appBar, titleView,
        // tvDate and tvHour.
        super(bindingComponent, view, 7, (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[20], (NestedScrollView) bindings[21], (RecyclerView) bindings[22], (SwipeRefreshLayout) bindings[1], (IncludeTitleViewBinding) bindings[10], (ViewDailyForcastBinding) bindings[14], (ViewHourForecastBinding) bindings[16]);
        this.appBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.mboundView41 = (IncludeTemperatureViewBinding) bindings[11];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (IncludeWeatherViewBinding) bindings[12];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (ItemTitleViewBinding) bindings[13];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (ItemTitleViewBinding) bindings[15];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (ItemTitleViewBinding) bindings[17];
        setContainedBinding(this.mboundView45);
        this.mboundView46 = (ItemTitleViewBinding) bindings[19];
        setContainedBinding(this.mboundView46);
        ((RoundConstraintLayout) bindings[5]).setTag(null);
        this.mboundView6 = (ForecastLineView) bindings[6];
        this.mboundView6.setTag(null);
        ((RoundConstraintLayout) bindings[7]).setTag(null);
        this.mboundView8 = (HourForecastLineView) bindings[8];
        this.mboundView8.setTag(null);
        ((RoundConstraintLayout) bindings[9]).setTag(null);
        this.mboundView91 = (IncludeDailyDetailBinding) bindings[18];
        setContainedBinding(this.mboundView91);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        // The listener must exist before invalidateAll, because the first full rebind attaches it
        // to swipeRefresh.
        this.mCallback1 = new OnRefreshListener(this, 1);
        // Starts with bit 8 set, so every block in executeBindings runs on the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 256 instead of OR-ing drops any other pending bits. Nothing is lost,
            // because every mask tested in executeBindings (413, 385, 388, 392, 400, 256) contains
            // bit 8.
            this.mDirtyFlags = 256;
        }
        // Children are invalidated before requestRebind, so their full rebinds happen in the same
        // pass through executeBindingsOn.
        this.titleView.invalidateAll();
        this.mboundView41.invalidateAll();
        this.mboundView42.invalidateAll();
        this.mboundView43.invalidateAll();
        this.tvDate.invalidateAll();
        this.mboundView44.invalidateAll();
        this.tvHour.invalidateAll();
        this.mboundView45.invalidateAll();
        this.mboundView91.invalidateAll();
        this.mboundView46.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any included binding still has some, even when this binding's
        // own flags are zero.
        if (this.titleView.hasPendingBindings() || this.mboundView41.hasPendingBindings() || this.mboundView42.hasPendingBindings() || this.mboundView43.hasPendingBindings() || this.tvDate.hasPendingBindings() || this.mboundView44.hasPendingBindings() || this.tvHour.hasPendingBindings() || this.mboundView45.hasPendingBindings() || this.mboundView91.hasPendingBindings() || this.mboundView46.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel belongs to this layout. Returning false tells the
        // caller that any other variable is not handled here.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((WeatherViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable WeatherViewModel weatherViewModel) {
        // The field is assigned before bit 7 is set, so a rebind that sees the bit also sees the
        // new model.
        this.mViewModel = weatherViewModel;
        synchronized (this) {
            // Bit 7 is in each read mask (385, 388, 392, 400), so a new view model makes
            // executeBindings re-read and re-register all four LiveData. It does not trigger the
            // bit-8-only title block.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleView.setLifecycleOwner(lifecycleOwner);
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
        this.mboundView42.setLifecycleOwner(lifecycleOwner);
        this.mboundView43.setLifecycleOwner(lifecycleOwner);
        this.tvDate.setLifecycleOwner(lifecycleOwner);
        this.mboundView44.setLifecycleOwner(lifecycleOwner);
        this.tvHour.setLifecycleOwner(lifecycleOwner);
        this.mboundView45.setLifecycleOwner(lifecycleOwner);
        this.mboundView91.setLifecycleOwner(lifecycleOwner);
        this.mboundView46.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either a LiveData slot from updateLiveDataRegistration (0, 2, 3, 4) or
        // an included binding (1, 5, 6). Each handler sets bit 1 << localFieldId; for example, id
        // 3 sets 8. Unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMetaWeather((MutableLiveData) object, fieldId);
            case 1:
                return onChangeTitleView((IncludeTitleViewBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsRefreshed((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelWeatherDetail((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelWeather((MutableLiveData) object, fieldId);
            case 5:
                return onChangeTvDate((ViewDailyForcastBinding) object, fieldId);
            case 6:
                return onChangeTvHour((ViewHourForecastBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMetaWeather(MutableLiveData<HeWeather> mutableLiveData, int fieldId) {
        // Only BR._all marks the whole object as changed. Any other property id is ignored and
        // does not schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bits 1, 5 and 6, set here and in onChangeTvDate and onChangeTvHour, are in none of the masks
     * tested in executeBindings. They change no value written there, although the included
     * bindings are still executed at the end of each pass.
     */
    private boolean onChangeTitleView(IncludeTitleViewBinding includeTitleViewBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsRefreshed(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelWeatherDetail(MutableLiveData<WeatherDetail> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelWeather(MutableLiveData<Weather> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeTvDate(ViewDailyForcastBinding viewDailyForcastBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeTvHour(ViewHourForecastBinding viewHourForecastBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so bits set by a change that arrives
        // mid-pass are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WeatherViewModel weatherViewModel = this.mViewModel;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: null objects and lists, false for refreshing, and 0 for the drawable.
        HeWeather heWeather = null;
        List<Weather> weatherList = null;
        boolean refreshing = false;
        WeatherDetail weatherDetail = null;
        Weather weather = null;
        List<HourForecast> hourForecast = null;
        int weatherDrawable = 0;
        // 413 is 256+128+16+8+4+1, the union of the four read masks below. Each read mask is bit
        // 8, plus bit 7, plus one LiveData bit. If only isRefreshed changed, the flags are 4:
        // 388&4 is 4, while 385, 392 and 400 give 0, so only refreshing is read and only
        // setRefreshing runs.
        if ((413 & dirtyFlags) != 0) {
            if ((dirtyFlags & 385) != 0) {
                MutableLiveData<HeWeather> metaWeather;
                if (weatherViewModel != null) {
                    metaWeather = weatherViewModel.getMetaWeather();
                } else {
                    metaWeather = null;
                }
                // Registering again on each read keeps slot 0 tied to the current view model's
                // LiveData, so its changes come back through onFieldChange as field 0, which sets
                // bit 0.
                updateLiveDataRegistration(0, metaWeather);
                if (metaWeather != null) {
                    heWeather = metaWeather.getValue();
                }
                if (heWeather != null) {
                    weatherList = heWeather.getWeather();
                }
            }
            if ((dirtyFlags & 388) != 0) {
                MutableLiveData<Boolean> isRefreshed;
                if (weatherViewModel != null) {
                    isRefreshed = weatherViewModel.isRefreshed();
                } else {
                    isRefreshed = null;
                }
                updateLiveDataRegistration(2, isRefreshed);
                // safeUnbox turns a null Boolean into false, so an unset value leads to
                // setRefreshing(false).
                refreshing = ViewDataBinding.safeUnbox(isRefreshed != null ? isRefreshed.getValue() : null);
            }
            if ((dirtyFlags & 392) != 0) {
                MutableLiveData<WeatherDetail> weatherDetailData;
                if (weatherViewModel != null) {
                    weatherDetailData = weatherViewModel.getWeatherDetail();
                } else {
                    weatherDetailData = null;
                }
                updateLiveDataRegistration(3, weatherDetailData);
                if (weatherDetailData != null) {
                    weatherDetail = weatherDetailData.getValue();
                }
            }
            if ((dirtyFlags & 400) != 0) {
                MutableLiveData<Weather> weatherData;
                if (weatherViewModel != null) {
                    weatherData = weatherViewModel.getWeather();
                } else {
                    weatherData = null;
                }
                updateLiveDataRegistration(4, weatherData);
                if (weatherData != null) {
                    weather = weatherData.getValue();
                }
                // weatherDrawable stays 0 when there is no Weather, and setWeatherBackground
                // receives that 0.
                if (weather != null) {
                    hourForecast = weather.getHourForecast();
                    weatherDrawable = weather.weatherDrawable();
                }
            }
        }
        if ((dirtyFlags & 400) != 0) {
            BindingAdaptersKt.setWeatherBackground(this.appBar, weatherDrawable);
            this.mboundView41.setWeather(weather);
            this.mboundView42.setWeather(weather);
            BindingAdaptersKt.forecastData(this.mboundView8, hourForecast);
            this.tvHour.setWeather(weather);
        }
        // Titles and the refresh listener depend on nothing observable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 256) != 0) {
            this.mboundView43.setTitle(getRoot().getResources().getString(R.string.daily_view));
            this.mboundView44.setTitle(getRoot().getResources().getString(R.string.hour_view));
            this.mboundView45.setTitle(getRoot().getResources().getString(R.string.daily_detail));
            this.mboundView46.setTitle(getRoot().getResources().getString(R.string.daily_tip));
            this.swipeRefresh.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 385) != 0) {
            BindingAdaptersKt.forecastData(this.mboundView6, weatherList);
            this.titleView.setWeather(heWeather);
            this.tvDate.setHeWeather(heWeather);
        }
        if ((dirtyFlags & 392) != 0) {
            this.mboundView91.setWeatherDetail(weatherDetail);
        }
        if ((dirtyFlags & 388) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Included bindings run after their variables are set above, so they apply the new values
        // in this same pass.
        executeBindingsOn(this.titleView);
        executeBindingsOn(this.mboundView41);
        executeBindingsOn(this.mboundView42);
        executeBindingsOn(this.mboundView43);
        executeBindingsOn(this.tvDate);
        executeBindingsOn(this.mboundView44);
        executeBindingsOn(this.tvHour);
        executeBindingsOn(this.mboundView45);
        executeBindingsOn(this.mboundView91);
        executeBindingsOn(this.mboundView46);
    }

    public final void _internalCallbackOnRefresh(int sourceId) {
        // The view model is read when the callback fires, so a swipe while it is null does
        // nothing. sourceId is not used.
        WeatherViewModel weatherViewModel = this.mViewModel;
        if (weatherViewModel != null) {
            weatherViewModel.onRefresh();
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Each call names a parent slot, the include layouts inside it, the slots their bindings
        // fill, and their layout resources. For example, parent slot 4 holds six includes in slots
        // 11, 12, 13, 15, 17 and 19.
        sIncludes.setIncludes(3, new String[]{"include_title_view"}, new int[]{10}, new int[]{R.layout.include_title_view});
        sIncludes.setIncludes(4, new String[]{"include_temperature_view", "include_weather_view", "item_title_view", "item_title_view", "item_title_view", "item_title_view"}, new int[]{11, 12, 13, 15, 17, 19}, new int[]{R.layout.include_temperature_view, R.layout.include_weather_view, R.layout.item_title_view, R.layout.item_title_view, R.layout.item_title_view, R.layout.item_title_view});
        sIncludes.setIncludes(5, new String[]{"view_daily_forcast"}, new int[]{14}, new int[]{R.layout.view_daily_forcast});
        sIncludes.setIncludes(7, new String[]{"view_hour_forecast"}, new int[]{16}, new int[]{R.layout.view_hour_forecast});
        sIncludes.setIncludes(9, new String[]{"include_daily_detail"}, new int[]{18}, new int[]{R.layout.include_daily_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 20);
        sViewsWithIds.put(R.id.nested_scroll, 21);
        sViewsWithIds.put(R.id.recycler, 22);
    }
}
