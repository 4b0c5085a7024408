/*
 * Turns a layout resource id and an inflated root view into the matching binding object for 28
 * layouts. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 28. The single-view getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the binding, rejecting a missing or mismatched tag with an
 * exception. getLayoutId runs the other way, from such a tag string back to the resource id, and
 * convertBrIdToString turns the ids in BR into names. Two nested holder classes keep those reverse
 * tables, and collectDependencies hands the data binding library one further mapper.
 */
package com.beltevel.hotspeed.phone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.databinding.ActivityClearFileBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ActivityMainBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ActivityNetspeedBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ActivityPhoneOptimizeBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ActivityPrivacyPolicyBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ActivitySecurityDetectionBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ActivitySettingBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ActivityUninstallClearBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ActivityWifiListBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ActivityWifiinfoBindingImpl;
import com.beltevel.hotspeed.phone.databinding.DialogBallBindingImpl;
import com.beltevel.hotspeed.phone.databinding.DialogClearBindingImpl;
import com.beltevel.hotspeed.phone.databinding.DialogConnectWifiBindingImpl;
import com.beltevel.hotspeed.phone.databinding.DialogGpsBindingImpl;
import com.beltevel.hotspeed.phone.databinding.DialogPrivacyPolicyBindingImpl;
import com.beltevel.hotspeed.phone.databinding.FragmentClearBindingImpl;
import com.beltevel.hotspeed.phone.databinding.FragmentHistoryBindingImpl;
import com.beltevel.hotspeed.phone.databinding.FragmentHomeBindingImpl;
import com.beltevel.hotspeed.phone.databinding.FragmentRvBindingImpl;
import com.beltevel.hotspeed.phone.databinding.FragmentWifiListBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ItemChildOptimizeBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ItemHistoryBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ItemListFileBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ItemListImgVideoBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ItemOptimizeBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ItemSecurityBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ItemUninstallBindingImpl;
import com.beltevel.hotspeed.phone.databinding.ItemWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override below answers one of DataBinderMapper's lookups for this package's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers. The static block and the switch in getDataBinder use the same numbers
     * as literals rather than these constants, so renumbering one here alone changes nothing; all
     * three must stay in step.
     */
    private static final int LAYOUT_ACTIVITYCLEARFILE = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYNETSPEED = 3;
    private static final int LAYOUT_ACTIVITYPHONEOPTIMIZE = 4;
    private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 5;
    private static final int LAYOUT_ACTIVITYSECURITYDETECTION = 6;
    private static final int LAYOUT_ACTIVITYSETTING = 7;
    private static final int LAYOUT_ACTIVITYUNINSTALLCLEAR = 8;
    /**
     * Declared out of alphabetical order: activity_wifi_list takes 9 and activity_wifiinfo takes
     * 10, which is also how the static block and the switch number them.
     */
    private static final int LAYOUT_ACTIVITYWIFIINFO = 10;
    private static final int LAYOUT_ACTIVITYWIFILIST = 9;
    private static final int LAYOUT_DIALOGBALL = 11;
    private static final int LAYOUT_DIALOGCLEAR = 12;
    private static final int LAYOUT_DIALOGCONNECTWIFI = 13;
    private static final int LAYOUT_DIALOGGPS = 14;
    private static final int LAYOUT_DIALOGPRIVACYPOLICY = 15;
    private static final int LAYOUT_FRAGMENTCLEAR = 16;
    private static final int LAYOUT_FRAGMENTHISTORY = 17;
    private static final int LAYOUT_FRAGMENTHOME = 18;
    private static final int LAYOUT_FRAGMENTRV = 19;
    private static final int LAYOUT_FRAGMENTWIFILIST = 20;
    private static final int LAYOUT_ITEMCHILDOPTIMIZE = 21;
    private static final int LAYOUT_ITEMHISTORY = 22;
    private static final int LAYOUT_ITEMLISTFILE = 23;
    private static final int LAYOUT_ITEMLISTIMGVIDEO = 24;
    private static final int LAYOUT_ITEMOPTIMIZE = 25;
    private static final int LAYOUT_ITEMSECURITY = 26;
    private static final int LAYOUT_ITEMUNINSTALL = 27;
    private static final int LAYOUT_ITEMWIFI = 28;
    /**
     * Maps a layout resource id to its local number 1..28. SparseIntArray.get returns 0 for an id
     * that was never put, and getDataBinder reads 0 as a layout that does not belong to this
     * mapper. The initial capacity of 28 matches the number of put calls.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

    static {
        // Each put pairs a resource id with the local number whose switch case checks that
        // layout's tag; adding a layout means adding a put here, a case in getDataBinder and an
        // entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_file, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_netspeed, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_optimize, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_detection, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall_clear, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_list, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifiinfo, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ball, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_wifi, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gps, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rv, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_list, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_optimize, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_file, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_img_video, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_optimize, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uninstall, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi, 28);
    }

    /**
     * Builds the binding for one inflated root view. The result is null when layoutId is not one
     * of the 28 layouts, so the caller can try another mapper; otherwise the view's tag must
     * exactly equal the expected string or an exception is thrown. Example: R.layout.item_wifi
     * gives local number 28, and a tag of "layout/item_wifi_0" yields an ItemWifiBindingImpl,
     * while "layout/item_wifi_1" throws IllegalArgumentException.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero comes from the lookup's default for an unknown id. Returning null here happens
        // before the tag is read, so a view from a layout not listed above never reaches the tag
        // exceptions below.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to belong here, and a null tag on a known
        // layout is a RuntimeException rather than a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case calls equals on the string literal, so any tag object is accepted as an
        // argument; a String with different text, or a tag that is not a String, falls through to
        // that case's throw.
        switch (localizedLayoutId) {
            // Cases follow the numbering of the static block's put calls. Every expected tag ends
            // in _0, and only that exact string is accepted.
            case 1:
                if ("layout/activity_clear_file_0".equals(tag)) {
                    return new ActivityClearFileBindingImpl(component, view);
                }
                // The message names the layout and appends the received tag through string
                // concatenation, which uses its toString.
                throw new IllegalArgumentException("The tag for activity_clear_file is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_netspeed_0".equals(tag)) {
                    return new ActivityNetspeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_netspeed is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_phone_optimize_0".equals(tag)) {
                    return new ActivityPhoneOptimizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_optimize is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new ActivityPrivacyPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_security_detection_0".equals(tag)) {
                    return new ActivitySecurityDetectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_security_detection is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_uninstall_clear_0".equals(tag)) {
                    return new ActivityUninstallClearBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_uninstall_clear is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_wifi_list_0".equals(tag)) {
                    return new ActivityWifiListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wifi_list is invalid. Received: " + tag);
            // Local number 10 belongs to activity_wifiinfo and 9 to activity_wifi_list, matching
            // the static block's puts.
            case 10:
                if ("layout/activity_wifiinfo_0".equals(tag)) {
                    return new ActivityWifiinfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wifiinfo is invalid. Received: " + tag);
            case 11:
                if ("layout/dialog_ball_0".equals(tag)) {
                    return new DialogBallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ball is invalid. Received: " + tag);
            case 12:
                if ("layout/dialog_clear_0".equals(tag)) {
                    return new DialogClearBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_clear is invalid. Received: " + tag);
            case 13:
                if ("layout/dialog_connect_wifi_0".equals(tag)) {
                    return new DialogConnectWifiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_connect_wifi is invalid. Received: " + tag);
            case 14:
                if ("layout/dialog_gps_0".equals(tag)) {
                    return new DialogGpsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gps is invalid. Received: " + tag);
            case 15:
                if ("layout/dialog_privacy_policy_0".equals(tag)) {
                    return new DialogPrivacyPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_clear_0".equals(tag)) {
                    return new FragmentClearBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clear is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_history_0".equals(tag)) {
                    return new FragmentHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_rv_0".equals(tag)) {
                    return new FragmentRvBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rv is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_wifi_list_0".equals(tag)) {
                    return new FragmentWifiListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wifi_list is invalid. Received: " + tag);
            case 21:
                if ("layout/item_child_optimize_0".equals(tag)) {
                    return new ItemChildOptimizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_child_optimize is invalid. Received: " + tag);
            case 22:
                if ("layout/item_history_0".equals(tag)) {
                    return new ItemHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
            case 23:
                if ("layout/item_list_file_0".equals(tag)) {
                    return new ItemListFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_file is invalid. Received: " + tag);
            case 24:
                if ("layout/item_list_img_video_0".equals(tag)) {
                    return new ItemListImgVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_img_video is invalid. Received: " + tag);
            case 25:
                if ("layout/item_optimize_0".equals(tag)) {
                    return new ItemOptimizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_optimize is invalid. Received: " + tag);
            case 26:
                if ("layout/item_security_0".equals(tag)) {
                    return new ItemSecurityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_security is invalid. Received: " + tag);
            case 27:
                if ("layout/item_uninstall_0".equals(tag)) {
                    return new ItemUninstallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_uninstall is invalid. Received: " + tag);
            case 28:
                if ("layout/item_wifi_0".equals(tag)) {
                    return new ItemWifiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
            // Covers local numbers outside 1..28. Because the static block inserts only 1..28, a
            // lookup that passed the zero check always lands in one of the cases above.
            default:
                return null;
        }
    }

    /**
     * Variant for a layout inflated into several root views. It returns null when views is null or
     * empty, when layoutId is not one of the 28 layouts, or when the first root carries a tag;
     * only a known layout whose first root has a null tag reaches the throw.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks run left to right and short-circuit, so views[0] is read only after views is
        // known to be non-null and non-empty; in another order an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a root view tag such as "layout/fragment_home_0" to its R.layout id. A
     * null tag, or any string that is not one of the 28 keys, gives 0 instead of a missing
     * Integer.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0 without touching InnerLayoutIdLookup, so that class is not
        // initialized by such a call. The assignment inside the condition reads the map once and
        // keeps the value for the return.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Maps a BR id to its variable name: 0 gives "_all", 1 gives "data", and any other id gives
     * null, since SparseArray.get returns null for a missing key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call, holding one fresh mapper from
     * androidx.databinding.library.baseAdapters, so that mapper's layouts and ids can be looked up
     * alongside these.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class. Its static block fills sKeys only when the class is first initialized, which
     * the JVM does on the first read of sKeys in convertBrIdToString, not when
     * DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        /**
         * Keys mirror the constants in BR; if BR gains an id without a matching entry here,
         * convertBrIdToString returns null for it.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
        }
    }

    /**
     * Same holder pattern as InnerBrLookup: the 28-entry map is built on the first getLayoutId
     * call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings getDataBinder compares against. Each one must match the
         * literal in the corresponding switch case for a tag to map back to the layout it was
         * checked against.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(28);

        static {
            // The (int) cast and Integer.valueOf box the resource id for the HashMap, and
            // getLayoutId unboxes it with intValue.
            sKeys.put("layout/activity_clear_file_0", Integer.valueOf((int) R.layout.activity_clear_file));
            sKeys.put("layout/activity_main_0", Integer.valueOf((int) R.layout.activity_main));
            sKeys.put("layout/activity_netspeed_0", Integer.valueOf((int) R.layout.activity_netspeed));
            sKeys.put("layout/activity_phone_optimize_0", Integer.valueOf((int) R.layout.activity_phone_optimize));
            sKeys.put("layout/activity_privacy_policy_0", Integer.valueOf((int) R.layout.activity_privacy_policy));
            sKeys.put("layout/activity_security_detection_0", Integer.valueOf((int) R.layout.activity_security_detection));
            sKeys.put("layout/activity_setting_0", Integer.valueOf((int) R.layout.activity_setting));
            sKeys.put("layout/activity_uninstall_clear_0", Integer.valueOf((int) R.layout.activity_uninstall_clear));
            sKeys.put("layout/activity_wifi_list_0", Integer.valueOf((int) R.layout.activity_wifi_list));
            sKeys.put("layout/activity_wifiinfo_0", Integer.valueOf((int) R.layout.activity_wifiinfo));
            sKeys.put("layout/dialog_ball_0", Integer.valueOf((int) R.layout.dialog_ball));
            sKeys.put("layout/dialog_clear_0", Integer.valueOf((int) R.layout.dialog_clear));
            sKeys.put("layout/dialog_connect_wifi_0", Integer.valueOf((int) R.layout.dialog_connect_wifi));
            sKeys.put("layout/dialog_gps_0", Integer.valueOf((int) R.layout.dialog_gps));
            sKeys.put("layout/dialog_privacy_policy_0", Integer.valueOf((int) R.layout.dialog_privacy_policy));
            sKeys.put("layout/fragment_clear_0", Integer.valueOf((int) R.layout.fragment_clear));
            sKeys.put("layout/fragment_history_0", Integer.valueOf((int) R.layout.fragment_history));
            sKeys.put("layout/fragment_home_0", Integer.valueOf((int) R.layout.fragment_home));
            sKeys.put("layout/fragment_rv_0", Integer.valueOf((int) R.layout.fragment_rv));
            sKeys.put("layout/fragment_wifi_list_0", Integer.valueOf((int) R.layout.fragment_wifi_list));
            sKeys.put("layout/item_child_optimize_0", Integer.valueOf((int) R.layout.item_child_optimize));
            sKeys.put("layout/item_history_0", Integer.valueOf((int) R.layout.item_history));
            sKeys.put("layout/item_list_file_0", Integer.valueOf((int) R.layout.item_list_file));
            sKeys.put("layout/item_list_img_video_0", Integer.valueOf((int) R.layout.item_list_img_video));
            sKeys.put("layout/item_optimize_0", Integer.valueOf((int) R.layout.item_optimize));
            sKeys.put("layout/item_security_0", Integer.valueOf((int) R.layout.item_security));
            sKeys.put("layout/item_uninstall_0", Integer.valueOf((int) R.layout.item_uninstall));
            sKeys.put("layout/item_wifi_0", Integer.valueOf((int) R.layout.item_wifi));
        }
    }
}
