package com.ixdevia.microless.custom_view;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

/**
 * Saved state of CustomEditText: the parent's state plus the states of its own children, keyed by
 * child id, so several instances on one screen keep their texts apart.
 */
class SavedState extends View.BaseSavedState {

    SparseArray<Parcelable> childrenStates;

    SavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Reads in the same order writeToParcel writes: the parent's state first, then the child
     * array.
     */
    private SavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        // The given class loader is needed to unmarshal child states of app-defined classes.
        childrenStates = in.readSparseArray(classLoader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeSparseArray(childrenStates);
    }

    /**
     * A ClassLoaderCreator lets the framework hand over the view's class loader instead of the
     * default one.
     */
    public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new SavedState(source, loader);
        }

        @Override
        public SavedState createFromParcel(Parcel source) {
            // Used when no loader is supplied; it falls back to this class's loader.
            return new SavedState(source, SavedState.class.getClassLoader());
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
