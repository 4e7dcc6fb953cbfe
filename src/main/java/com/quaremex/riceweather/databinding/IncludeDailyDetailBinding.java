/*
 * Declares the binding for the include_daily_detail layout. Public final fields hold its progress
 * and text views, and a bindable mWeatherDetail holds the value that a concrete subclass renders
 * through setWeatherDetail. Every static inflate and bind method targets that one layout id, and
 * the overloads without a component fill in DataBindingUtil's default component.
 */
package com.quaremex.riceweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaremex.riceweather.R;
import com.quaremex.riceweather.data.model.weather.WeatherDetail;
import com.quaremex.riceweather.ui.view.CircleProgressView;
import com.quaremex.riceweather.ui.view.LineProgressView;

public abstract class IncludeDailyDetailBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressView circleProgress;
    @NonNull
    public final TextView humidityTitle;
    @NonNull
    public final TextView humidityUnit;
    @NonNull
    public final TextView kmTitle;
    @NonNull
    public final TextView kmUnit;
    @NonNull
    public final LineProgressView lineHumidity;
    @NonNull
    public final LineProgressView linePm25;
    @NonNull
    public final LineProgressView linePress;
    @NonNull
    public final LineProgressView lineWind;
    @NonNull
    public final TextView pm25Title;
    @NonNull
    public final TextView pm25Unit;
    @NonNull
    public final TextView pressTitle;
    @NonNull
    public final TextView pressUnit;
    /**
     * May be null; ActivityMainBindingImpl passes null when the view model, its LiveData or the
     * value is missing.
     */
    @Bindable
    protected WeatherDetail mWeatherDetail;

    /**
     * Left to the concrete binding. ActivityMainBindingImpl calls it from executeBindings whenever
     * bit 3, 7 or 8 is set.
     */
    public abstract void setWeatherDetail(@Nullable WeatherDetail weatherDetail);

    /**
     * localFieldCount goes straight to the superclass. The views are stored once in final fields,
     * so they are fixed for the life of this binding.
     */
    protected IncludeDailyDetailBinding(Object component, View view, int localFieldCount, CircleProgressView circleProgress, TextView humidityTitle, TextView humidityUnit, TextView kmTitle, TextView kmUnit, LineProgressView lineHumidity, LineProgressView linePm25, LineProgressView linePress, LineProgressView lineWind, TextView pm25Title, TextView pm25Unit, TextView pressTitle, TextView pressUnit) {
        super(component, view, localFieldCount);
        this.circleProgress = circleProgress;
        this.humidityTitle = humidityTitle;
        this.humidityUnit = humidityUnit;
        this.kmTitle = kmTitle;
        this.kmUnit = kmUnit;
        this.lineHumidity = lineHumidity;
        this.linePm25 = linePm25;
        this.linePress = linePress;
        this.lineWind = lineWind;
        this.pm25Title = pm25Title;
        this.pm25Unit = pm25Unit;
        this.pressTitle = pressTitle;
        this.pressUnit = pressUnit;
    }

    @Nullable
    public WeatherDetail getWeatherDetail() {
        // Returns whatever mWeatherDetail holds, which may be null.
        return this.mWeatherDetail;
    }

    @NonNull
    public static IncludeDailyDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeDailyDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The binding type holds only because the layout id fixes it.
        return ViewDataBinding.<IncludeDailyDetailBinding>inflateInternal(layoutInflater, R.layout.include_daily_detail, viewGroup, attachToParent, component);
    }

    @NonNull
    public static IncludeDailyDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeDailyDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeDailyDetailBinding>inflateInternal(layoutInflater, R.layout.include_daily_detail, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static IncludeDailyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeDailyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from include_daily_detail, the layout id
        // passed here.
        return (IncludeDailyDetailBinding) bind(component, view, R.layout.include_daily_detail);
    }
}
