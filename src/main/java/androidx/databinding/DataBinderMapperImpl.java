/*
 * Turns a layout resource id and its inflated root view into the matching generated binding.
 * LAYOUTS is the one table: getDataBinder uses it to accept an id and to check the root's tag, and
 * getLayoutId uses it to turn a tag back into an id.
 */
package androidx.databinding;

import android.view.View;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding.ActScanBindingImpl;
import com.tellerel.core.binding.GiftNewActivityBindingImpl;
import com.tellerel.core.binding.LoginDialogBinding;
import com.tellerel.core.binding.NoticeSettingsActivityBindingImpl;
import com.tellerel.core.binding.ShareActivityBindingImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The binder mapper that DataBindingUtil loads: hands each data-binding layout of the app to its
 * binding, after checking the root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout tag string to its resource id. The static block fills it once, and after
     * that it is only read.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        // A tag is the layout path with a "_0" suffix, so "layout/act_scan_0" resolves to
        // R.layout.act_scan.
        LAYOUTS.put("layout/act_scan_0", R.layout.act_scan);
        LAYOUTS.put("layout/activity_notice_settings_0", R.layout.activity_notice_settings);
        LAYOUTS.put("layout/activity_gift_new_0", R.layout.activity_gift_new);
        LAYOUTS.put("layout/activity_share_0", R.layout.activity_share);
        LAYOUTS.put("layout/dialog_login_0", R.layout.dialog_login);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids missing from the table are not layouts of this mapper, so the method returns null
        // instead of throwing.
        if (!LAYOUTS.containsValue(layoutId)) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // If the tag is not a String, or names a different layout, the map gives null or another
        // id. The equals check then fails and the call throws.
        if (!Integer.valueOf(layoutId).equals(LAYOUTS.get(tag))) {
            throw new IllegalArgumentException("The tag for "
                    + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.act_scan) {
            return new ActScanBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_notice_settings) {
            return new NoticeSettingsActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_gift_new) {
            return new GiftNewActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_share) {
            return new ShareActivityBindingImpl(component, view);
        }
        // Only dialog_login can get this far, because the earlier check lets through just the five
        // ids in the table.
        return new LoginDialogBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0.
        final Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == BR._all ? "_all" : id == BR.share ? "share" : null;
    }
}
