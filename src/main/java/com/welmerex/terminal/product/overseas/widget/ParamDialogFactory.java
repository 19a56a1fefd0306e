/*
 * Builds a ParamDialog whose options, chosen value, title and cancel label travel in its arguments
 * Bundle.
 */
package com.welmerex.terminal.product.overseas.widget;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

public final class ParamDialogFactory {
    public static ParamDialog create(ArrayList list, ParamDialog.ContentListValue contentListValue, String title, String cancelText) {
        // Nothing is ever added, so the grey-index entry is always an empty array.
        Collection greyIndexes = new ArrayList<>();
        ParamDialog paramDialog = new ParamDialog();
        Bundle bundle = new Bundle();
        // Every item must be a ContentListValue, or toArray throws ArrayStoreException.
        bundle.putSerializable("KEY_CURRENT_VALUES", list.toArray(new ParamDialog.ContentListValue[0]));
        bundle.putSerializable("KEY_GREY_INDEXES", greyIndexes.toArray(new ParamDialog.ContentListValue[0]));
        bundle.putSerializable("KEY_CHOOSE_INDEXES", contentListValue);
        bundle.putString("KEY_Title", title);
        bundle.putString("CancelButton", cancelText);
        paramDialog.setArguments(bundle);
        return paramDialog;
    }
}
