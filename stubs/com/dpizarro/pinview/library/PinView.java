// Stand-in for the PinView widget: a row of one-digit boxes typed in turn, which reports the whole
// pin once every box is filled. Box i is the EditText tagged with Integer i: findViewWithTag(i).
package com.dpizarro.pinview.library;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PinView extends LinearLayout {

    public static interface OnCompleteListener {
        void onComplete(boolean completed, String pinResults);
    }

    private final List<EditText> boxes = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> splits = new ArrayList<>();
    private String[] titleTexts = new String[0];
    private String split = "";
    private boolean maskPassword;
    private boolean deleteOnClick;
    private boolean nativePinBox = true;
    private int customDrawablePinBox;
    private boolean keyboardMandatory;
    private int colorTitles = Color.BLACK;
    private int colorTextPinBoxes = Color.BLACK;
    private int colorSplit = Color.BLACK;
    private OnCompleteListener onCompleteListener;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setPin(int n) {
        removeAllViews();
        boxes.clear();
        titles.clear();
        splits.clear();
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                TextView splitView = new TextView(getContext());
                splits.add(splitView);
                addView(splitView);
            }
            final EditText box = new EditText(getContext());
            final int index = i;
            box.setTag(i);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override
                public void afterTextChanged(Editable s) {
                    StringBuilder pin = new StringBuilder();
                    for (EditText each : boxes) {
                        pin.append(each.getText());
                    }
                    if (pin.length() == boxes.size() && onCompleteListener != null) {
                        onCompleteListener.onComplete(true, pin.toString());
                    } else if (s.length() == 1 && index + 1 < boxes.size()) {
                        boxes.get(index + 1).requestFocus();
                    }
                }
            });
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteOnClick) {
                        box.setText("");
                    }
                }
            });
            TextView title = new TextView(getContext());
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.addView(box);
            cell.addView(title);
            addView(cell);
            boxes.add(box);
            titles.add(title);
        }
        apply();
        setKeyboardMandatory(keyboardMandatory);
    }

    private void apply() {
        for (int i = 0; i < boxes.size(); i++) {
            EditText box = boxes.get(i);
            box.setInputType(maskPassword
                    ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    : InputType.TYPE_CLASS_NUMBER);
            box.setTextColor(colorTextPinBoxes);
            if (!nativePinBox && customDrawablePinBox != 0) {
                box.setBackgroundResource(customDrawablePinBox);
            }
            titles.get(i).setText(i < titleTexts.length ? titleTexts[i] : "");
            titles.get(i).setTextColor(colorTitles);
        }
        for (TextView splitView : splits) {
            splitView.setText(split);
            splitView.setTextColor(colorSplit);
        }
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setTitles(String[] titles) {
        titleTexts = titles;
        apply();
    }

    public void setMaskPassword(boolean maskPassword) {
        this.maskPassword = maskPassword;
        apply();
    }

    public void setDeleteOnClick(boolean deleteOnClick) {
        this.deleteOnClick = deleteOnClick;
    }

    public void setNativePinBox(boolean nativePinBox) {
        this.nativePinBox = nativePinBox;
        apply();
    }

    public void setCustomDrawablePinBox(int drawableRes) {
        customDrawablePinBox = drawableRes;
        apply();
    }

    public void setKeyboardMandatory(boolean keyboardMandatory) {
        this.keyboardMandatory = keyboardMandatory;
        if (keyboardMandatory && !boxes.isEmpty() && boxes.get(0).requestFocus()) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(boxes.get(0), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setSplit(String split) {
        this.split = split;
        apply();
    }

    public void setColorTitles(int color) {
        colorTitles = color;
        apply();
    }

    public void setColorTextPinBoxes(int color) {
        colorTextPinBoxes = color;
        apply();
    }

    public void setColorSplit(int color) {
        colorSplit = color;
        apply();
    }
}
