/*
 * A DialogFragment whose view is just the moren_dialog layout, with no arguments, state or click
 * handling.
 */
package cpic.zhiyutong.com.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cpic.zhiyutong.com.R;

public class FgtDialog extends DialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.moren_dialog, container);

        return view;
    }
}
