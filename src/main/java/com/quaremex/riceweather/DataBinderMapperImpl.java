/*
 * Turns the root view of an inflated layout into the matching binding object, and maps between
 * layout tags, layout resource ids and binding property names. A layout resource id is first
 * turned into a small local number from 1 to 10 through a static table, and that number picks a
 * switch case. The case then requires the root view's tag to equal the expected "layout/<name>_0"
 * string before it builds the binding. The reverse lookups, from tag string to resource id and
 * from property id to property name, use two nested holder classes whose tables Java builds on
 * first use. All tables are filled once in static initialisers and are only read after that.
 */
package com.quaremex.riceweather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaremex.riceweather.databinding.ActivityMainBindingImpl;
import com.quaremex.riceweather.databinding.IncludeDailyDetailBindingImpl;
import com.quaremex.riceweather.databinding.IncludeTemperatureViewBindingImpl;
import com.quaremex.riceweather.databinding.IncludeTitleViewBindingImpl;
import com.quaremex.riceweather.databinding.IncludeWeatherViewBindingImpl;
import com.quaremex.riceweather.databinding.ItemDailyForecastBindingImpl;
import com.quaremex.riceweather.databinding.ItemHourForecastBindingImpl;
import com.quaremex.riceweather.databinding.ItemTitleViewBindingImpl;
import com.quaremex.riceweather.databinding.ViewDailyForcastBindingImpl;
import com.quaremex.riceweather.databinding.ViewHourForecastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the ten layouts start at 1, so 0, which SparseIntArray returns for a missing
   * key, can stand for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_INCLUDEDAILYDETAIL = 2;

  private static final int LAYOUT_INCLUDETEMPERATUREVIEW = 3;

  private static final int LAYOUT_INCLUDETITLEVIEW = 4;

  private static final int LAYOUT_INCLUDEWEATHERVIEW = 5;

  private static final int LAYOUT_ITEMDAILYFORECAST = 6;

  private static final int LAYOUT_ITEMHOURFORECAST = 7;

  private static final int LAYOUT_ITEMTITLEVIEW = 8;

  private static final int LAYOUT_VIEWDAILYFORCAST = 9;

  private static final int LAYOUT_VIEWHOURFORECAST = 10;

  /**
   * Maps R.layout ids to the local numbers above and is sized for the ten entries added in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.include_daily_detail, LAYOUT_INCLUDEDAILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.include_temperature_view, LAYOUT_INCLUDETEMPERATUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.include_title_view, LAYOUT_INCLUDETITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.include_weather_view, LAYOUT_INCLUDEWEATHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.item_daily_forecast, LAYOUT_ITEMDAILYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.item_hour_forecast, LAYOUT_ITEMHOURFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.item_title_view, LAYOUT_ITEMTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.view_daily_forcast, LAYOUT_VIEWDAILYFORCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaremex.riceweather.R.layout.view_hour_forecast, LAYOUT_VIEWHOURFORECAST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table yields 0, so it skips the switch and the method returns
    // null. For example, R.layout.item_hour_forecast yields 7, and a root view tagged
    // "layout/item_hour_forecast_0" then gets an ItemHourForecastBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected name, so
      // it fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly. A root view with any other tag is rejected with an
          // IllegalArgumentException that names the tag it received, and every case below follows
          // the same pattern.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDAILYDETAIL: {
          if ("layout/include_daily_detail_0".equals(tag)) {
            return new IncludeDailyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_daily_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETEMPERATUREVIEW: {
          if ("layout/include_temperature_view_0".equals(tag)) {
            return new IncludeTemperatureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_temperature_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEVIEW: {
          if ("layout/include_title_view_0".equals(tag)) {
            return new IncludeTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEATHERVIEW: {
          if ("layout/include_weather_view_0".equals(tag)) {
            return new IncludeWeatherViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_weather_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYFORECAST: {
          if ("layout/item_daily_forecast_0".equals(tag)) {
            return new ItemDailyForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOURFORECAST: {
          if ("layout/item_hour_forecast_0".equals(tag)) {
            return new ItemHourForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hour_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEVIEW: {
          if ("layout/item_title_view_0".equals(tag)) {
            return new ItemTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDAILYFORCAST: {
          if ("layout/view_daily_forcast_0".equals(tag)) {
            return new ViewDailyForcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_daily_forcast is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOURFORECAST: {
          if ("layout/view_hour_forecast_0".equals(tag)) {
            return new ViewHourForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hour_forecast is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids missing from the lookup get here, because every known case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout id whose first view has no tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and an unknown tag also gives 0, so callers
    // cannot tell these two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that was never put into the table, such as 8 or a negative number.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns one extra mapper, from the data binding base adapters package, as the only
    // dependency of this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString runs. Its keys 0 to 7
   * mirror the constants in BR and must be kept in step with them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "weatherDetail");
      sKeys.put(2, "hour");
      sKeys.put(3, "weather");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "forecast");
      sKeys.put(6, "title");
      sKeys.put(7, "heWeather");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string maps to its R.layout id, so
   * any tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_main_0", com.quaremex.riceweather.R.layout.activity_main);
      sKeys.put("layout/include_daily_detail_0", com.quaremex.riceweather.R.layout.include_daily_detail);
      sKeys.put("layout/include_temperature_view_0", com.quaremex.riceweather.R.layout.include_temperature_view);
      sKeys.put("layout/include_title_view_0", com.quaremex.riceweather.R.layout.include_title_view);
      sKeys.put("layout/include_weather_view_0", com.quaremex.riceweather.R.layout.include_weather_view);
      sKeys.put("layout/item_daily_forecast_0", com.quaremex.riceweather.R.layout.item_daily_forecast);
      sKeys.put("layout/item_hour_forecast_0", com.quaremex.riceweather.R.layout.item_hour_forecast);
      sKeys.put("layout/item_title_view_0", com.quaremex.riceweather.R.layout.item_title_view);
      sKeys.put("layout/view_daily_forcast_0", com.quaremex.riceweather.R.layout.view_daily_forcast);
      sKeys.put("layout/view_hour_forecast_0", com.quaremex.riceweather.R.layout.view_hour_forecast);
    }
  }
}
