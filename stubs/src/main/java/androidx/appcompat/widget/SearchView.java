package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.albeza.albeza_v2_szb.R;

/**
 * Stand-in for appcompat's SearchView (an AAR with resources): a search plate holding the query field, whose id
 * is the app's {@code R.id.search_src_text}; typing reports each change, the IME's action submits the query.
 */
public class SearchView extends LinearLayout {

    private final LinearLayout mSearchPlate;
    private final EditText queryField;
    private OnQueryTextListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSearchPlate = new LinearLayout(context);
        queryField = new EditText(context);
        queryField.setId(R.id.search_src_text);
        queryField.setSingleLine(true);
        mSearchPlate.addView(queryField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mSearchPlate, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        queryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    // Reports every change, unlike appcompat, which skips text equal to the last
                    // query.
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        queryField.setOnEditorActionListener((v, actionId, event) -> {
            boolean submit = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL;
            // Only search or IME_NULL submits, blank text included; appcompat submits on any
            // action and skips blank text.
            return submit && listener != null && listener.onQueryTextSubmit(v.getText().toString());
        });
    }

    public void setQueryHint(CharSequence hint) {
        queryField.setHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        queryField.setImeOptions(imeOptions);
    }

    /** Iconified, only the search icon would show: the query field is hidden. */
    public void setIconified(boolean iconify) {
        // No search icon shows in its place, unlike appcompat.
        mSearchPlate.setVisibility(iconify ? GONE : VISIBLE);
    }

    public void setIconifiedByDefault(boolean iconified) {
        setIconified(iconified);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
