/*
 * Gives typed access to the five child views of the dialog_pact layout. inflate builds the tree
 * from that layout, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * each child by id, throws at the first one missing, and otherwise wraps them with the root
 * ConstraintLayout in a holder whose fields never change.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellerel.core.R;

import io.github.armcha.autolink.AutoLinkTextView;

public final class PactDialogBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The fields come from ids fr_view, tv1, tv2, tv3 and tvContent in that order, so most names
     * differ from the layout ids.
     */
    @NonNull
    public final FrameLayout frameView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final AutoLinkTextView tvContent;
    @NonNull
    private final ConstraintLayout rootView;

    private PactDialogBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout frameView, @NonNull final TextView tvFirst, @NonNull final TextView tvSecond, @NonNull final TextView tvThird, @NonNull final AutoLinkTextView tvContent) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvContent = tvContent;
    }

    @NonNull
    public static PactDialogBinding bind(@NonNull final View rootView) {
        // Looks up every child view in order; the first missing one is reported by its resource name
        int frameViewId = R.id.fr_view;
        // frameViewId holds the id currently being looked up, so after a failed check it names the
        // missing view. For example, if tv2 is absent, fr_view and tv1 pass, the variable becomes
        // R.id.tv2, and the exception reports that id.
        final FrameLayout frameView = (FrameLayout) rootView.findViewById(frameViewId);
        if (frameView != null) {
            frameViewId = R.id.tv1;
            final TextView tvFirst = (TextView) rootView.findViewById(frameViewId);
            if (tvFirst != null) {
                frameViewId = R.id.tv2;
                final TextView tvSecond = (TextView) rootView.findViewById(frameViewId);
                if (tvSecond != null) {
                    frameViewId = R.id.tv3;
                    final TextView tvThird = (TextView) rootView.findViewById(frameViewId);
                    if (tvThird != null) {
                        frameViewId = R.id.tvContent;
                        final AutoLinkTextView tvContent = (AutoLinkTextView) rootView.findViewById(frameViewId);
                        if (tvContent != null) {
                            // Reached only when all five lookups returned a view. The root cast
                            // requires the layout's top element to be a ConstraintLayout, and a
                            // view of another class throws ClassCastException.
                            return new PactDialogBinding((ConstraintLayout) rootView, frameView, tvFirst, tvSecond, tvThird, tvContent);
                        }
                    }
                }
            }
        }
        // Gives the full package:type/entry name of the failing id. The message covers only the
        // first missing view.
        final String id = rootView.getResources().getResourceName(frameViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    @NonNull
    public static PactDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent: the root's layout attributes get no LayoutParams and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PactDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies LayoutParams here. Attaching is done by hand so bind receives the
        // inflated root, and attachToParent true requires a non-null parent because addView is
        // called on it.
        final View view = inflater.inflate(R.layout.dialog_pact, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
