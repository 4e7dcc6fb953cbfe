/*
 * Fills a daily-detail panel from one WeatherDetail. Text views get its string getters, four line
 * progress views get its numeric readings, and a circle progress view gets the whole object.
 * setWeatherDetail stores the object, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those flags under the lock;
 * if either bit is set, it reads every value once and pushes all of them into the views. The
 * constructor ties each slot of the mapBindings array to one view, so the slot numbers there and
 * in the static id map must agree.
 */
package com.quaremex.riceweather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaremex.riceweather.BR;
import com.quaremex.riceweather.R;

public class IncludeDailyDetailBindingImpl extends IncludeDailyDetailBinding  {

    /**
     * There are no nested include layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by a binding tag and take slots 13, 14 and 15,
        // after the tagged views in slots 0 to 12. The array size of 16 passed to mapBindings
        // covers exactly these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pm25_title, 13);
        sViewsWithIds.put(R.id.humidity_title, 14);
        sViewsWithIds.put(R.id.press_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These text views have no public field and are reached by slot. Slot 2 shows getAir(), and
     * slot 3 shows the air-quality label followed by the level.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeDailyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 16-slot array of the views it
        // finds, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeDailyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.quaremex.riceweather.ui.view.CircleProgressView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.quaremex.riceweather.ui.view.LineProgressView) bindings[10]
            , (com.quaremex.riceweather.ui.view.LineProgressView) bindings[5]
            , (com.quaremex.riceweather.ui.view.LineProgressView) bindings[12]
            , (com.quaremex.riceweather.ui.view.LineProgressView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // The binding tags used to locate views are cleared once mapping is done. The id-only
        // views in slots 13 to 15 carry no such tag and are not touched here.
        this.circleProgress.setTag(null);
        this.humidityUnit.setTag(null);
        this.kmTitle.setTag(null);
        this.kmUnit.setTag(null);
        this.lineHumidity.setTag(null);
        this.linePm25.setTag(null);
        this.linePress.setTag(null);
        this.lineWind.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pm25Unit.setTag(null);
        this.pressUnit.setTag(null);
        // setRootTag records this binding on root, so a later lookup from the same view can return
        // it.
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view before any WeatherDetail is set, with
        // all values falling back to null or zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 rather than OR-ing it can drop a pending 0x1 bit, but both bits lead to
        // the same full rebind, so nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.weatherDetail is accepted. Any other id returns false and leaves this binding
        // untouched.
        if (BR.weatherDetail == variableId) {
            setWeatherDetail((com.quaremex.riceweather.data.model.weather.WeatherDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeatherDetail(@Nullable com.quaremex.riceweather.data.model.weather.WeatherDetail WeatherDetail) {
        this.mWeatherDetail = WeatherDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.weatherDetail are notified first, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.weatherDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so only the setter and invalidateAll can lead to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter call that lands while
        // bindings run therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weatherDetailLevel = null;
        java.lang.String weatherDetailGetHumidityJavaLangString = null;
        java.lang.String weatherDetailGetWinJavaLangString = null;
        java.lang.String weatherDetailGetWindMeterJavaLangString = null;
        // With a null detail these primitives stay 0, so every line progress view is driven to
        // zero.
        float weatherDetailPm25 = 0f;
        float weatherDetailPressure = 0f;
        com.quaremex.riceweather.data.model.weather.WeatherDetail weatherDetail = mWeatherDetail;
        java.lang.String mboundView3AndroidStringAirQualityWeatherDetailLevel = null;
        java.lang.String weatherDetailGetAirJavaLangString = null;
        java.lang.String weatherDetailGetPressureJavaLangStringPressUnitAndroidStringHpa = null;
        java.lang.String weatherDetailGetPressureJavaLangString = null;
        int weatherDetailWindMeter = 0;
        int weatherDetailHumidity = 0;
        java.lang.String weatherDetailGetPm25JavaLangString = null;

        // Mask 0x3 covers both the weatherDetail bit and the invalidateAll bit, and either one
        // alone triggers the full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail skips every getter, but the two built strings below are still
                // formed. For example, a level of "Good" gives the air_quality resource text
                // followed directly by "Good", and a getPressure() of "1013" gives "1013" followed
                // by the hpa resource text, with no separator added.
                if (weatherDetail != null) {
                    // read weatherDetail.level
                    weatherDetailLevel = weatherDetail.getLevel();
                    // read weatherDetail.getHumidity()
                    weatherDetailGetHumidityJavaLangString = weatherDetail.getHumidity();
                    // read weatherDetail.getWin()
                    weatherDetailGetWinJavaLangString = weatherDetail.getWin();
                    // read weatherDetail.getWindMeter()
                    weatherDetailGetWindMeterJavaLangString = weatherDetail.getWindMeter();
                    // read weatherDetail.pm25
                    weatherDetailPm25 = weatherDetail.pm25();
                    // read weatherDetail.pressure
                    weatherDetailPressure = weatherDetail.pressure();
                    // read weatherDetail.getAir()
                    weatherDetailGetAirJavaLangString = weatherDetail.getAir();
                    // read weatherDetail.getPressure()
                    weatherDetailGetPressureJavaLangString = weatherDetail.getPressure();
                    // read weatherDetail.windMeter
                    weatherDetailWindMeter = weatherDetail.windMeter();
                    // read weatherDetail.humidity
                    weatherDetailHumidity = weatherDetail.humidity();
                    // read weatherDetail.getPm25()
                    weatherDetailGetPm25JavaLangString = weatherDetail.getPm25();
                }


                // build string value '(mboundView3.getResources().getString(R.string.air_quality)) + (weatherDetail.level)'
                mboundView3AndroidStringAirQualityWeatherDetailLevel = (mboundView3.getResources().getString(R.string.air_quality))+(weatherDetailLevel);
                // build string value '(weatherDetail.getPressure()) + (pressUnit.getResources().getString(R.string.hpa))'
                weatherDetailGetPressureJavaLangStringPressUnitAndroidStringHpa = (weatherDetailGetPressureJavaLangString) + (pressUnit.getResources().getString(R.string.hpa));
        }
        // This uses the same mask as the read block, so views are written exactly when their
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // updateStep receives the whole WeatherDetail, null included, rather than a single
            // field.
            com.quaremex.riceweather.utils.BindingAdaptersKt.updateStep(this.circleProgress, weatherDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityUnit, weatherDetailGetHumidityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kmTitle, weatherDetailGetWinJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kmUnit, weatherDetailGetWindMeterJavaLangString);
            // Humidity and wind meter are passed as int, while PM2.5 and pressure are passed as
            // float.
            com.quaremex.riceweather.utils.BindingAdaptersKt.updateProgress(this.lineHumidity, weatherDetailHumidity);
            com.quaremex.riceweather.utils.BindingAdaptersKt.updateProgress(this.linePm25, weatherDetailPm25);
            com.quaremex.riceweather.utils.BindingAdaptersKt.updateProgress(this.linePress, weatherDetailPressure);
            com.quaremex.riceweather.utils.BindingAdaptersKt.updateProgress(this.lineWind, weatherDetailWindMeter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weatherDetailGetAirJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringAirQualityWeatherDetailLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pm25Unit, weatherDetailGetPm25JavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressUnit, weatherDetailGetPressureJavaLangStringPressUnitAndroidStringHpa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
