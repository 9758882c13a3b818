/*
 * Keeps a shipping info form in step with a ScreenViewModel: two text inputs with clear buttons,
 * two info texts, an error text, a progress bar and a submit button. Each observed LiveData has a
 * bit in dirtyFlags, and 0x400 and 0x800 mark a new model and a full refresh. onFieldChange and
 * setViewModel set bits and ask for a rebind, and executeBindings takes the bits, reads only the
 * values they cover and pushes them to the views. Edits flow back through nameListener and
 * phoneListener into firstLabel and secondLabel, and clear-button clicks reach handleClick, which
 * empties those labels.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ShippingInfoBinding2 extends ViewDataBindingBase implements ClickListener.ClickHandler {

    /**
     * Created with this binding and source id 1 and set on firstClearButton during the full
     * refresh; handleClick case 1 empties firstLabel.
     */
    public final ClickListener firstClickCallback;

    /**
     * Source id 2, set on secondClearButton; handleClick case 2 empties secondLabel.
     */
    public final ClickListener secondClickCallback;
    /**
     * Filled by the static block below; mapBindings uses it to put views found by those ids at
     * slots 10 to 23 of the 24-slot array the constructor reads.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Inverse binding for firstInput: on each text change it copies the input's text into
     * firstLabel. It reads viewModel at call time, so a model set later by setViewModel gets the
     * edits without re-attaching, and with no model or no label the edit is dropped. Once the
     * label is registered, the new value comes back through onFieldChange as bit 0x8.
     */
    public final TextInverseListener nameListener = new TextInverseListener() {
        @Override
        public final void onChange() {
            String text = TextBindingAdapter.getTextString(ShippingInfoBinding2.this.firstInput);
            ScreenViewModel ref = viewModel;
            if (ref != null) {
                MutableLiveData2 firstLabel = ref.firstLabel;
                if (firstLabel != null) {
                    firstLabel.setValue(text);
                }
            }
        }
    };
    /**
     * Same path as nameListener, from secondInput into secondLabel, which is local field 9 and bit
     * 0x200.
     */
    public final TextInverseListener phoneListener = new TextInverseListener() {
        @Override
        public final void onChange() {
            String text = TextBindingAdapter.getTextString(ShippingInfoBinding2.this.secondInput);
            ScreenViewModel ref = viewModel;
            if (ref != null) {
                MutableLiveData2 secondLabel = ref.secondLabel;
                if (secondLabel != null) {
                    secondLabel.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set and is replaced by 0x800 when the constructor calls invalidateAll;
     * later reads and writes happen under the lock on this.
     */
    public long dirtyFlags = -1;

    // view ids of the layout mapped to their index in the bindings array
    static {
        viewIdToIndex.put(2131363899, 10);
        viewIdToIndex.put(2131362502, 11);
        viewIdToIndex.put(2131364290, 12);
        viewIdToIndex.put(2131362934, 13);
        viewIdToIndex.put(2131362482, 14);
        viewIdToIndex.put(2131364289, 15);
        viewIdToIndex.put(2131362933, 16);
        viewIdToIndex.put(2131362481, 17);
        viewIdToIndex.put(2131364023, 18);
        viewIdToIndex.put(2131364024, 19);
        viewIdToIndex.put(2131364025, 20);
        viewIdToIndex.put(2131364026, 21);
        viewIdToIndex.put(2131364027, 22);
        viewIdToIndex.put(2131364010, 23);
    }

    /**
     * Maps the root's view tree into a 24-slot array with viewIdToIndex, then the private
     * constructor casts each slot to its view type; a slot holding a different view type fails
     * with ClassCastException.
     */
    public ShippingInfoBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 24, null, viewIdToIndex));
    }
    private ShippingInfoBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[8]
            , (View) bindings[17]
            , (View) bindings[14]
            , (View) bindings[11]
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[9]
            , (MaterialToolbar) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstClearButton.setTag(null);
        this.secondClearButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.firstInfoText.setTag(null);
        this.secondInfoText.setTag(null);
        this.errorText.setTag(null);
        this.setRootTag(root);
        // The two click callbacks must exist before the first binding pass, since the 0x800 pass
        // sets them on the clear buttons.
        this.firstClickCallback = new ClickListener(this, 1);
        this.secondClickCallback = new ClickListener(this, 2);
        // Replaces the all-ones start value with 0x800 and requests the first pass, which binds
        // every value and installs the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(ScreenViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(140);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including bits left by a change that arrived after the last
        // pass took its snapshot.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone selects every section, so any earlier bits
                // would add nothing.
                dirtyFlags = 0x800L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((MutableLiveData2) object, fieldId);
            case 1 :
                return onChangeModelName((MutableLiveData2) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((MutableLiveData2) object, fieldId);
            case 3 :
                return onChangeModelFirstLabel((LiveValue) object, fieldId);
            case 4 :
                return onChangeModelErrorMessage5((LiveValue) object, fieldId);
            case 5 :
                return onChangeModelPosition((MutableLiveData2) object, fieldId);
            case 6 :
                return onChangeModelEnabled((MutableLiveData2) object, fieldId);
            case 7 :
                return onChangeModelCount((MutableLiveData2) object, fieldId);
            case 8 :
                return onChangeModelMode((MutableLiveData2) object, fieldId);
            case 9 :
                return onChangeModelSecondLabel((LiveValue) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below reacts only to fieldId 0, sets its own bit from 0x1 up to 0x200 under
     * the lock and returns true; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeModelLoading(MutableLiveData2 ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(MutableLiveData2 ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(MutableLiveData2 ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstLabel(LiveValue ModelFirstLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage5(LiveValue ModelErrorMessage5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPosition(MutableLiveData2 ModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnabled(MutableLiveData2 ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(MutableLiveData2 ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMode(MutableLiveData2 ModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondLabel(LiveValue ModelSecondLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                ScreenViewModel model = viewModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.firstLabel.setValue("");
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;
                ScreenViewModel model = viewModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.secondLabel.setValue("");
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenViewModel model = viewModel;
        boolean modelLoadingGet;
        String modelNameGet;
        Integer modelPositionGet;
        String modelSubtitleGet;
        Integer modelCountGet;
        LiveValue<String> modelFirstLabel;
        String modelErrorMessage5Get;
        boolean modelEnabledGet;
        ButtonState modelModeGet;
        LiveValue<String> modelSecondLabel;
        String modelFirstLabelGet;
        String modelSecondLabelGet;
        // Bits 0x1 to 0x800 are the only ones set from outside. If none is set, every value keeps
        // the default of the else branch and no section below applies.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Loading's value is needed when loading changes (0x1) or firstLabel changes (0x8),
            // since both decide the first clear button, and on 0x400 or 0x800.
            long loadingDirtyFlags = dirtyFlags & 0xc09L;
            if (loadingDirtyFlags != 0) {
                LiveValue<Boolean> modelLoading;
                if (model != null) {
                    modelLoading = model.loading;
                } else {
                    modelLoading = null;
                }
                // Registers the current LiveData under local id 0, which is how later changes
                // reach onFieldChange case 0; with a null model, null is passed.
                this.updateLiveDataRegistration(0, modelLoading);
                modelLoadingGet = BindingUtils.safeUnbox(modelLoading != null ? modelLoading.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    // True sets bit 0x80000, which makes the pass below re-read firstLabel to
                    // decide the first clear button.
                    if (modelLoadingGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            else {
                modelLoadingGet = false;
            }
            // Name and position are read together because firstInfoText is set from both; a change
            // in either refreshes it.
            if ((dirtyFlags & 0xc22L) != 0) {
                LiveValue<String> modelName;
                LiveValue<Integer> modelPosition;
                if (model != null) {
                    modelName = model.name;
                    modelPosition = model.position;
                } else {
                    modelName = null;
                    modelPosition = null;
                }
                this.updateLiveDataRegistration(1, modelName);
                this.updateLiveDataRegistration(5, modelPosition);
                modelNameGet = modelName != null ? modelName.getValue() : null;
                if (modelPosition != null) {
                    modelPositionGet = modelPosition.getValue();
                } else {
                    modelPositionGet = null;
                }
            }
            else {
                modelNameGet = null;
                modelPositionGet = null;
            }
            // Subtitle and count share a mask for the same reason and feed secondInfoText.
            if ((dirtyFlags & 0xc84L) != 0) {
                LiveValue<String> modelSubtitle;
                LiveValue<Integer> modelCount;
                if (model != null) {
                    modelSubtitle = model.subtitle;
                    modelCount = model.count;
                } else {
                    modelSubtitle = null;
                    modelCount = null;
                }
                this.updateLiveDataRegistration(2, modelSubtitle);
                this.updateLiveDataRegistration(7, modelCount);
                modelSubtitleGet = modelSubtitle != null ? modelSubtitle.getValue() : null;
                if (modelCount != null) {
                    modelCountGet = modelCount.getValue();
                } else {
                    modelCountGet = null;
                }
            }
            else {
                modelSubtitleGet = null;
                modelCountGet = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (model != null) {
                    modelFirstLabel = model.firstLabel;
                } else {
                    modelFirstLabel = null;
                }
                this.updateLiveDataRegistration(3, modelFirstLabel);
                if (modelFirstLabel != null) {
                    modelFirstLabelGet = modelFirstLabel.getValue();
                } else {
                    modelFirstLabelGet = null;
                }
            }
            else {
                // Left null here; if only loading changed, the 0x80000 block below fetches
                // firstLabel itself.
                modelFirstLabel = null;
                modelFirstLabelGet = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveValue<String> modelErrorMessage5;
                if (model != null) {
                    modelErrorMessage5 = model.errorMessage5;
                } else {
                    modelErrorMessage5 = null;
                }
                this.updateLiveDataRegistration(4, modelErrorMessage5);
                if (modelErrorMessage5 != null) {
                    modelErrorMessage5Get = modelErrorMessage5.getValue();
                } else {
                    modelErrorMessage5Get = null;
                }
            }
            else {
                modelErrorMessage5Get = null;
            }
            // Enabled plays the role for the second clear button that loading plays for the first,
            // so this mask also covers secondLabel's bit 0x200.
            long enabledDirtyFlags = dirtyFlags & 0xe40L;
            if (enabledDirtyFlags != 0) {
                LiveValue<Boolean> modelEnabled;
                if (model != null) {
                    modelEnabled = model.enabled;
                } else {
                    modelEnabled = null;
                }
                this.updateLiveDataRegistration(6, modelEnabled);
                modelEnabledGet = BindingUtils.safeUnbox(modelEnabled != null ? modelEnabled.getValue() : null);
                if (enabledDirtyFlags != 0) {
                    // True sets bit 0x20000, which triggers the re-read of secondLabel below.
                    if (modelEnabledGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            else {
                modelEnabledGet = false;
            }
            // Mode drives both the submit button and the progress bar.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveValue<ButtonState> modelMode;
                if (model != null) {
                    modelMode = model.mode;
                } else {
                    modelMode = null;
                }
                this.updateLiveDataRegistration(8, modelMode);
                if (modelMode != null) {
                    modelModeGet = modelMode.getValue();
                } else {
                    modelModeGet = null;
                }
            }
            else {
                modelModeGet = null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                if (model != null) {
                    modelSecondLabel = model.secondLabel;
                } else {
                    modelSecondLabel = null;
                }
                this.updateLiveDataRegistration(9, modelSecondLabel);
                if (modelSecondLabel != null) {
                    modelSecondLabelGet = modelSecondLabel.getValue();
                } else {
                    modelSecondLabelGet = null;
                }
            }
            else {
                modelSecondLabel = null;
                modelSecondLabelGet = null;
            }
        }
        else {
            modelEnabledGet = false;
            modelNameGet = null;
            modelPositionGet = null;
            modelSubtitleGet = null;
            modelModeGet = null;
            modelLoadingGet = false;
            modelCountGet = null;
            modelFirstLabel = null;
            modelErrorMessage5Get = null;
            modelSecondLabel = null;
            modelFirstLabelGet = null;
            modelSecondLabelGet = null;
        }

        boolean firstLabelNotEmpty;
        // Runs only when loading is true. It re-reads firstLabel because a pass caused by loading
        // alone skipped the 0xc08 block, and an empty or null label counts as no text.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (model != null) {
                modelFirstLabel = model.firstLabel;
            }
            this.updateLiveDataRegistration(3, modelFirstLabel);
            if (modelFirstLabel != null) {
                modelFirstLabelGet = modelFirstLabel.getValue();
            }
            firstLabelNotEmpty = (modelFirstLabelGet != null ? modelFirstLabelGet.length() : 0) != 0;
        } else {
            firstLabelNotEmpty = false;
        }
        boolean secondLabelNotEmpty;
        // Same re-read of secondLabel, run only when enabled is true.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (model != null) {
                modelSecondLabel = model.secondLabel;
            }
            this.updateLiveDataRegistration(9, modelSecondLabel);
            if (modelSecondLabel != null) {
                modelSecondLabelGet = modelSecondLabel.getValue();
            }
            secondLabelNotEmpty = (modelSecondLabelGet != null ? modelSecondLabelGet.length() : 0) != 0;
        } else {
            secondLabelNotEmpty = false;
        }
        // a clear button is shown only while its flag is set and its field holds text
        long enabledDirtyFlags = dirtyFlags & 0xe40L;
        int secondClearVisibility;
        if (enabledDirtyFlags != 0) {
            if (!modelEnabledGet) {
                secondLabelNotEmpty = false;
            }
            if (enabledDirtyFlags != 0) {
                dirtyFlags |= secondLabelNotEmpty ? 0x8000L : 0x4000L;
            }
            if (!secondLabelNotEmpty) {
                secondClearVisibility = View.GONE;
            } else {
                secondClearVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder only: the visibility is applied under this same mask, so when the mask
            // is clear this value is never used; the same holds for firstClearVisibility.
            secondClearVisibility = 0;
        }
        long loadingDirtyFlags = dirtyFlags & 0xc09L;
        int firstClearVisibility;
        // Example: loading true with firstLabel "abc" gives VISIBLE. Loading false gives GONE
        // whatever the label holds, and an empty or null label also gives GONE.
        if (loadingDirtyFlags != 0) {
            if (!modelLoadingGet) {
                firstLabelNotEmpty = false;
            }
            if (loadingDirtyFlags != 0) {
                dirtyFlags |= firstLabelNotEmpty ? 0x2000L : 0x1000L;
            }
            if (!firstLabelNotEmpty) {
                firstClearVisibility = View.GONE;
            } else {
                firstClearVisibility = View.VISIBLE;
            }
        } else {
            firstClearVisibility = 0;
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            Button submitButton = this.submitButton;
            // The button state and the progress bar come from the same mode value in this one
            // block, so they change together.
            ButtonBindingAdapter.bindButtonState(submitButton, 2132017256, submitButton, modelModeGet, null);
            TextViews.setLoadingVisibility(this.progressBar, modelModeGet);
        }
        // Writes firstLabel into firstInput whenever the label or the model changes, including
        // values that came from the input through nameListener.
        if ((dirtyFlags & 0xc08L) != 0) {
            TextBindingAdapter.setText(this.firstInput, modelFirstLabelGet);
        }
        // Only a full refresh attaches the text watchers and click listeners. A new model alone
        // reuses them, since they read viewModel when they fire.
        if ((dirtyFlags & 0x800L) != 0) {
            TextBindingAdapter.setTextWatcher(this.firstInput, null, nameListener);
            TextBindingAdapter.setTextWatcher(this.secondInput, null, phoneListener);
            this.firstClearButton.setOnClickListener(this.firstClickCallback);
            this.secondClearButton.setOnClickListener(this.secondClickCallback);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextBindingAdapter.setText(this.secondInput, modelSecondLabelGet);
        }
        if ((dirtyFlags & 0xc09L) != 0) {
            this.firstClearButton.setVisibility(firstClearVisibility);
        }
        if ((dirtyFlags & 0xe40L) != 0) {
            this.secondClearButton.setVisibility(secondClearVisibility);
        }
        // firstInfoText gets position and name together; secondInfoText below gets count and
        // subtitle.
        if ((dirtyFlags & 0xc22L) != 0) {
            TextViews.setOptionalText(this.firstInfoText, modelPositionGet, modelNameGet);
        }
        if ((dirtyFlags & 0xc84L) != 0) {
            TextViews.setOptionalText(this.secondInfoText, modelCountGet, modelSubtitleGet);
        }
        // The error text follows errorMessage5, which is local field 4 and bit 0x10.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextBindingAdapter.setText(this.errorText, modelErrorMessage5Get);
        }
    }
}
