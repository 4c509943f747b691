/*
 * Holds an int type and three untyped slots whose meaning depends on which constructor or setter
 * filled them, so each method works only on a holder built for it and casts the slots on every
 * call. Coordinate holders keep three ten-element long arrays X, Y and Z, written by mulInto and
 * encoded by toBytes. Other uses bind an ad card view, feed protobuf encoders, expose clip data,
 * measure and lay out constraint widgets, route ad load results to callbacks, and validate
 * AES-CMAC or HMAC settings before building parameter or key objects. A method called on a holder
 * filled for another use fails with a ClassCastException.
 */
package crypto;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.video.videoconverter.base.BaseActivity2;

import config.ConfigBuilder;

import app.ads.ui.BaseBindingFragment;
import app.ads.ui.ErrorReasonCallback;
import app.ads2.LoadResult;
import app.delegate.TypedWrapper;

import encoding.protobuf.ProtobufDataEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import androidx.viewbinding.ViewBindings;

import com.google.common.util.concurrent.FutureCallback;

import message.ProtoMessage;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import objectencoders.ProtobufIntEncoder;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer;

import androidx.viewbinding.ViewBinding;
import media.MediaProvider;
import clip.ClipProvider;

import curve.Dialog2;
import curve.PartialPoint;
import curve.ProviderFactory;

import mac.AesCmacKey;
import mac.AesCmacParameters;
import mac.HmacKey;
import mac.HmacParameters;
import mac.Variant;

import bytes.KeyBytesSource;

public final class Holder implements ViewBinding, MediaProvider, ClipProvider {
    /**
     * Chooses the branch in onLoadResult, 3 for an activity and any other value for a fragment;
     * constructors also set 6 for bound views, 8 for coordinates, 9 for a layout container and 10
     * for a stored config.
     */
    public int type;
    /**
     * The slots are cast per use; for example bind stores the root layout, the card and the
     * shimmer in that order, while a coordinate holder stores X, Y and Z.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null, which is the state the parameter setters and build checks start
     * from.
     */
    public Holder(int type) {
        this.type = type;
    }

    public Holder() {
        // Starts a coordinate holder of type 8 with three zeroed ten-element arrays, ready to be
        // written into by mulInto.
        this(8, new long[10], new long[10], new long[10]);
    }

    public Holder(int type, Object primary, Object secondary, Object tertiary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public static Holder bind(View rootView) {

        // id always names the view being looked up, so the exception reports the first lookup that
        // failed; for example, when the card is found but the native ad frame is not, it names
        // layout_ad_native.
        int id;
        id = R.id.cardview;

        CardView cardview = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardview);
        if (cardview != null) {

            id = R.id.layout_ad_native;

            FrameLayout layoutAdNative = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_ad_native);
            if (layoutAdNative != null) {

                id = R.id.layoutLoadingAd;

                ShimmerFrameLayout layoutLoadingAd = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutLoadingAd);
                if (layoutLoadingAd != null) {
                    // All three lookups must succeed; the root is cast to ConstraintLayout and
                    // kept in primary, which getView later returns, with the card and shimmer in
                    // the other slots.
                    return new Holder(6,
                            (ConstraintLayout) rootView, cardview, layoutLoadingAd);
                }
            }
        }

        // Reached only when a lookup returned null; the resource name of the stored id goes into
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Multiplies the coordinates of the given point into {@code out}: x by the factor,
     * y by z, and z by the factor.
     */
    public static void mulInto(Holder out, PartialPoint in) {
        // out must already hold three allocated long arrays, since multiply writes into the arrays
        // it is given rather than replacing them.
        long[] outX = (long[]) out.primary;
        Holder point = (Holder) in.point;
        long[] pointX = (long[]) point.primary;
        long[] factor = in.factor;
        ProviderFactory.multiply(outX, pointX, factor);
        long[] pointY = (long[]) point.secondary;
        long[] outY = (long[]) out.secondary;
        long[] pointZ = (long[]) point.tertiary;
        ProviderFactory.multiply(outY, pointY, pointZ);
        ProviderFactory.multiply((long[]) out.tertiary, pointZ, factor);
    }

    public void encode(@NonNull ProtoMessage obj, @NonNull ByteArrayOutputStream outputStream)
            throws IOException {
        Object defaults = ProtobufDataEncoder.intEncoder;
        // Slots hold the encoder tables: primary maps classes to object encoders, secondary to
        // value encoders, and tertiary is the fallback; all three feed a fresh ProtobufDataEncoder
        // writing to the given stream.
        HashMap valueEncoders = (HashMap) secondary;
        HashMap objectEncoders = (HashMap) primary;
        ProtobufIntEncoder fallbackEncoder = (ProtobufIntEncoder) tertiary;
        ProtobufDataEncoder encoder = new ProtobufDataEncoder(outputStream, objectEncoders, valueEncoders, fallbackEncoder);
        // Only the object encoder registered for ProtoMessage is used as the entry point; without
        // one nothing is written and EncodingException is thrown.
        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(ProtoMessage.class);
        if (objectEncoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(ProtoMessage.class));
        }
        objectEncoder.encode(obj, encoder);
    }

    @Override
    public ClipDescription getDescription() {
        // Clip data is read from the slots as stored: Uri in primary, description in secondary,
        // thumbnail Uri in tertiary.
        return (ClipDescription) secondary;
    }

    @Override
    public Uri getUri() {
        return (Uri) primary;
    }

    @Override
    public Uri getThumbnailUri() {
        return (Uri) tertiary;
    }

    @Override
    public View getRoot() {
        // primary holds the root layout only for holders made by bind; a clip holder would fail
        // this cast.
        return (ConstraintLayout) primary;
    }

    @Override
    public void onDetach() {
    }

    @Override
    public Object getPayload() {
        return null;
    }

    /**
     * Measures a child widget with the given measurer and copies the result back onto it.
     */
    public boolean measure(int optimizationLevel, @NonNull Measurer measurer, @NonNull ConstraintWidget child) {
        // secondary is the MeasureResult made by the container constructor and is reused and
        // overwritten on every call.
        Measure measureResult = (Measure) secondary;

        measureResult.horizontalBehavior = child.mListDimensionBehaviors[0];
        measureResult.verticalBehavior = child.mListDimensionBehaviors[1];
        measureResult.horizontalDimension = child.getWidth();
        measureResult.verticalDimension = child.getHeight();
        // needsMeasure is cleared first so the value returned reflects only what the measurer sets
        // during this call.
        measureResult.measuredNeedsSolverPass = false;
        measureResult.measureStrategy = optimizationLevel;

        boolean matchWidth = measureResult.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean matchHeight = measureResult.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean matchRatioWidth = matchWidth && child.mDimensionRatio > 0;
        boolean matchRatioHeight = matchHeight && child.mDimensionRatio > 0;

        // A match-constraint axis with a positive ratio and default 4 is passed to the measurer as
        // behaviour 1; for example horizontal 3, ratio 1.5 and default 4 turn into horizontal 1,
        // while ratio 0 leaves it at 3.
        if (matchRatioWidth && child.mResolvedMatchConstraintDefault[0] == 4) {
            measureResult.horizontalBehavior = DimensionBehaviour.FIXED;
        }
        if (matchRatioHeight && child.mResolvedMatchConstraintDefault[1] == 4) {
            measureResult.verticalBehavior = DimensionBehaviour.FIXED;
        }

        measurer.measure(child, measureResult);

        // The measured size and baselines are copied back onto the child before measureType is
        // reset to 0 for the next call.
        child.setWidth(measureResult.measuredWidth);
        child.setHeight(measureResult.measuredHeight);
        child.setHasBaseline(measureResult.measuredHasBaseline);
        child.setBaselineDistance(measureResult.measuredBaseline);

        measureResult.measureStrategy = 0;
        return measureResult.measuredNeedsSolverPass;
    }

    public void onLoadResult(LoadResult result) {
        // Type 3 holders keep an activity in primary; every other type is treated as holding a
        // fragment, and either way secondary and tertiary are the success and failure callbacks.
        switch (type) {
            case 3:
                {
                    Activity activity = (BaseActivity2) primary;
                    // Results arriving after the activity is destroyed or finishing are dropped
                    // without calling either callback.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // Only SUCCESS reaches the boolean callback with true; every other result
                        // goes to the error callback with a fixed message.
                        if (result == LoadResult.SUCCESS) {
                            Boolean success = Boolean.TRUE;
                            ((Function1) secondary).invoke(success);
                        } else {
                            ((ErrorReasonCallback) tertiary).invoke("show l\u1ed7i");
                        }
                    }
                    return;
                }
            default:
                // Same routing for a fragment, gated on isActive instead of activity state.
                if (((BaseBindingFragment) primary).isActive()) {
                    if (result == LoadResult.SUCCESS) {
                        Boolean success = Boolean.TRUE;
                        ((Function1) secondary).invoke(success);
                    } else {
                        ((ErrorReasonCallback) tertiary).invoke("show l\u1ed7i");
                    }
                }
                return;
        }
    }

    public void setKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException {
        // Accepts only 16 or 32 bytes; the message reports bits, so 24 bytes reads as an invalid
        // size of 192.
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                            keySizeBytes * 8));
        }
        // Stored boxed in primary, where buildAesCmacParameters reads it back as an Integer.
        primary = keySizeBytes;

    }

    public void setTagSize(int tagSizeBytes) throws GeneralSecurityException {
        // Inclusive range of 10 to 16 bytes: 10 and 16 pass, 9 and 17 throw.
        if (tagSizeBytes < 10 || 16 < tagSizeBytes) {
            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSizeBytes);
        }
        secondary = tagSizeBytes;
    }

    public AesCmacParameters buildAesCmacParameters() throws GeneralSecurityException {
        // Checked in order key size, tag size, variant, so the message names the first unset
        // value; tertiary must already hold a Variant.
        if (primary == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if (secondary == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        if (tertiary == null) {
            throw new GeneralSecurityException("variant not set");
        }
        return new AesCmacParameters((Integer) primary, (Integer) secondary, (Variant) tertiary);

    }

    public AesCmacKey buildAesCmacKey() throws GeneralSecurityException {
        if (primary == null || secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }

        // For key building the slots change role: primary is the parameters, secondary a
        // TypedWrapper around the raw key bytes, tertiary the optional Integer id; the byte count
        // must equal the size in the parameters.
        int clientKeySizeBytes = ((KeyBytesSource) ((TypedWrapper) secondary).target).data.length;
        if (((AesCmacParameters) primary).keySizeBytes != clientKeySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // The id must be present exactly when the parameters require one; either mismatch throws
        // before any key is built.
        if (((AesCmacParameters) primary).getIdRequirement() && tertiary == null) {
            throw new GeneralSecurityException(
                    "Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((AesCmacParameters) primary).getIdRequirement() && tertiary != null) {
            throw new GeneralSecurityException(
                    "Cannot create key with ID requirement with parameters without ID requirement");
        }

        KeyBytesSource idRequirement;
        Variant variant = ((AesCmacParameters) primary).variant;
        // The variant picks the id source: none for NO_PREFIX, fromId for TINK and CRUNCHY,
        // fromLegacyId for LEGACY; for example TINK with id 42 calls fromId(42).
        if (variant == Variant.NO_PREFIX) {
            idRequirement = Dialog2.NO_ID_SOURCE;
        } else if (variant == Variant.TINK || variant == Variant.CRUNCHY) {
            idRequirement = Dialog2.fromId((Integer) tertiary);
        } else if (variant == Variant.LEGACY) {
            idRequirement = Dialog2.fromLegacyId((Integer) tertiary);
        } else {
            throw new IllegalStateException(
                    "Unknown AesCmacParametersParameters.Variant: " + ((AesCmacParameters) primary).variant);
        }
        return new AesCmacKey(((AesCmacParameters) primary), (TypedWrapper) secondary, idRequirement, (Integer) tertiary);

    }

    public HmacKey buildHmacKey() throws GeneralSecurityException {
        // Same checks as buildAesCmacKey, but reading HmacParameters and matching the HMAC_
        // variants.
        if (primary == null || secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }

        int clientKeySizeBytes = ((KeyBytesSource) ((TypedWrapper) secondary).target).data.length;
        if (((HmacParameters) primary).keySizeBytes != clientKeySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (((HmacParameters) primary).getIdRequirement() && tertiary == null) {
            throw new GeneralSecurityException(
                    "Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((HmacParameters) primary).getIdRequirement() && tertiary != null) {
            throw new GeneralSecurityException(
                    "Cannot create key with ID requirement with parameters without ID requirement");
        }

        KeyBytesSource idRequirement;
        Variant variant = ((HmacParameters) primary).variant;
        if (variant == Variant.HMAC_NO_PREFIX) {
            idRequirement = Dialog2.NO_ID_SOURCE;
        } else if (variant == Variant.HMAC_TINK || variant == Variant.HMAC_CRUNCHY) {
            idRequirement = Dialog2.fromId((Integer) tertiary);
        } else if (variant == Variant.HMAC_LEGACY) {
            idRequirement = Dialog2.fromLegacyId((Integer) tertiary);
        } else {
            throw new IllegalStateException(
                    "Unknown HmacParameters.Variant: " + ((HmacParameters) primary).variant);
        }
        return new HmacKey(((HmacParameters) primary), (TypedWrapper) secondary, idRequirement, (Integer) tertiary);

    }

    public Holder(PartialPoint sq) {
        // Allocates fresh zeroed arrays first, since mulInto writes into the arrays already in
        // place.
        this();

        mulInto(this, sq);
    }

    public Holder(Holder original) {
        // Copies all ten elements of each array, so later changes to the new holder never touch
        // the original's arrays.
        this(8,
                Arrays.copyOf((long[]) original.primary, 10),
                Arrays.copyOf((long[]) original.secondary, 10),
                Arrays.copyOf((long[]) original.tertiary, 10));
    }

    public Holder(ConstraintWidgetContainer container) {
        // Type 9: primary is the list refilled by collectBarrierChildren, secondary the
        // MeasureResult reused by measure, tertiary the container laid out by applyLayout.
        type = 9;

        primary = new ArrayList<ConstraintWidget>();
        secondary = new Measure();
        tertiary = container;
    }

    public Holder(Context context, @NonNull String storageKey, FutureCallback onComplete) {
        // Type 10 keeps the application context taken from the given one, the completion callback,
        // and a ConfigBuilder named by storageKey.
        this.type = 10;
        ConfigBuilder configBuilder = new ConfigBuilder(6, false);
        configBuilder.name = storageKey;
        this.primary = context.getApplicationContext();
        this.secondary = onComplete;
        this.tertiary = configBuilder;
    }

    public Holder(Object referenceToObserve, @NonNull String name, Function1 onStart, Function1 onStop, int dummy) {
        // The type comes from the last argument; the observed object and the two callbacks fill
        // the slots in order.
        this.type = dummy;
        this.primary = referenceToObserve;
        this.secondary = onStart;
        this.tertiary = onStop;
    }

    /**
     * Resizes the container with its offsets cleared, restores the offsets (negative ones
     * become 0), then lays out the held container with the given pass.
     */
    public void applyLayout(ConstraintWidgetContainer groupsWidgetGroup, int x, int deltaWidth, int deltaHeight) {
        // The offsets are saved and zeroed before resizing so setWidth and setHeight run with no
        // offset, then restored; for example -5 comes back as 0 while 7 stays 7.
        int originalOffsetX = groupsWidgetGroup.getMinWidth();
        int originalOffsetY = groupsWidgetGroup.getMinHeight();

        groupsWidgetGroup.setMinWidth(0);
        groupsWidgetGroup.setMinHeight(0);

        groupsWidgetGroup.setWidth(deltaWidth);
        groupsWidgetGroup.setHeight(deltaHeight);

        if (originalOffsetX < 0) {
            groupsWidgetGroup.setMinWidth(0);
        } else {
            groupsWidgetGroup.setMinWidth(originalOffsetX);
        }

        if (originalOffsetY < 0) {
            groupsWidgetGroup.setMinHeight(0);
        } else {
            groupsWidgetGroup.setMinHeight(originalOffsetY);
        }

        // The pass number goes to the held container in tertiary, not the widget passed in, before
        // its hierarchy is updated.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) tertiary;
        container.setPass(x);
        container.layout();
    }

    /**
     * Encodes this point as 32 bytes: y / z, with the lowest bit of x / z in the top bit
     * of the last byte.
     */
    public byte[] toBytes() {
        long[] inverse = new long[10];
        long[] x = new long[10];
        long[] y = new long[10];
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] z2to5 = new long[10];
        long[] z2to10 = new long[10];
        long[] z2to20 = new long[10];
        long[] z2to50 = new long[10];
        long[] z2to100 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        // Only the arrays allocated here are written; the holder's own X, Y and Z are read but
        // left unchanged.
        long[] z = (long[]) this.tertiary;
        // inverse = 1 / z, by raising z to the power p - 2
        ProviderFactory.square(z2, z);
        ProviderFactory.square(t1, z2);
        ProviderFactory.square(t0, t1);
        // z^8 times z gives z^9, and times z^2 gives z^11.
        ProviderFactory.multiply(z9, t0, z);
        ProviderFactory.multiply(z11, z9, z2);
        ProviderFactory.square(t0, z11);
        // z^22 times z^9 gives z^31, that is z^(2^5 - 1); each later stage squares n times and
        // multiplies by an earlier stage to reach z^(2^k - 1) for k = 10, 20, 40, 50, 100, 200 and
        // 250.
        ProviderFactory.multiply(z2to5, t0, z9);
        ProviderFactory.square(t0, z2to5);
        ProviderFactory.square(t1, t0);
        ProviderFactory.square(t0, t1);
        ProviderFactory.square(t1, t0);
        ProviderFactory.square(t0, t1);
        ProviderFactory.multiply(z2to10, t0, z2to5);
        ProviderFactory.square(t0, z2to10);
        ProviderFactory.square(t1, t0);
        // i starts at 2 and is left alone by the loops that count with k, so the later loop that
        // uses it runs 24 times.
        int i = 2;
        // Two squarings before the loop plus four iterations of two give ten, lifting z^(2^10 - 1)
        // to z^(2^20 - 2^10).
        for (int k = 2; k < 10; k += 2) {
            ProviderFactory.square(t0, t1);
            ProviderFactory.square(t1, t0);
        }
        ProviderFactory.multiply(z2to20, t1, z2to10);
        ProviderFactory.square(t0, z2to20);
        ProviderFactory.square(t1, t0);
        for (int k = 2; k < 20; k += 2) {
            ProviderFactory.square(t0, t1);
            ProviderFactory.square(t1, t0);
        }
        ProviderFactory.multiply(t0, t1, z2to20);
        ProviderFactory.square(t1, t0);
        ProviderFactory.square(t0, t1);
        for (int k = 2; k < 10; k += 2) {
            ProviderFactory.square(t1, t0);
            ProviderFactory.square(t0, t1);
        }
        ProviderFactory.multiply(z2to50, t0, z2to10);
        ProviderFactory.square(t0, z2to50);
        ProviderFactory.square(t1, t0);
        for (int k = 2; k < 50; k += 2) {
            ProviderFactory.square(t0, t1);
            ProviderFactory.square(t1, t0);
        }
        ProviderFactory.multiply(z2to100, t1, z2to50);
        ProviderFactory.square(t1, z2to100);
        ProviderFactory.square(t0, t1);
        for (int k = 2; k < 100; k += 2) {
            ProviderFactory.square(t1, t0);
            ProviderFactory.square(t0, t1);
        }
        ProviderFactory.multiply(t1, t0, z2to100);
        ProviderFactory.square(t0, t1);
        ProviderFactory.square(t1, t0);
        // Two squarings plus 24 iterations of two give 50, so multiplying by z2to50 reaches
        // z^(2^250 - 1).
        for (; i < 50; i += 2) {
            ProviderFactory.square(t0, t1);
            ProviderFactory.square(t1, t0);
        }
        ProviderFactory.multiply(t0, t1, z2to50);
        // Five more squarings give z^(2^255 - 32), and multiplying by z^11 gives z^(2^255 - 21).
        ProviderFactory.square(t1, t0);
        ProviderFactory.square(t0, t1);
        ProviderFactory.square(t1, t0);
        ProviderFactory.square(t0, t1);
        ProviderFactory.square(t1, t0);
        ProviderFactory.multiply(inverse, t1, z11);
        ProviderFactory.multiply(x, (long[]) primary, inverse);
        ProviderFactory.multiply(y, (long[]) secondary, inverse);
        byte[] result = ProviderFactory.toBytes(y);
        byte last = result[31];
        // Shifting the low bit of x's first byte left by 7 moves it to bit 7, and XOR merges it
        // into the last byte of y's encoding.
        result[31] = (byte) ((ProviderFactory.toBytes(x)[0] & 1) << 7 ^ last);
        return result;
    }

    public void collectBarrierChildren(ConstraintWidgetContainer parent) {
        // primary is the list made by the container constructor; clearing it means each call holds
        // only this pass's widgets, and callers see the same list object every time.
        ArrayList<ConstraintWidget> result = (ArrayList<ConstraintWidget>) primary;
        result.clear();

        // size is read once, so the children list must not change during the scan.
        int size = parent.mChildren.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = (ConstraintWidget) parent.mChildren.get(i);
            DimensionBehaviour[] behaviours = widget.mListDimensionBehaviors;
            if (behaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT || behaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                // behaviour 3 on either axis
                result.add(widget);
            }
        }

        // The parent is marked dirty on every call, even when no widget matched.
        parent.invalidateGraph();
    }

}
