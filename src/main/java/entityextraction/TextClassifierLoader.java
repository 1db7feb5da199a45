/*
 * Loads a text classifier for one named entity-extraction model, releases it again, and tells
 * ModelStateListener after each change. load blocks until ModelManager returns the model and wraps
 * fetch failures and a missing model in CodedException with code 15. It then builds a
 * ClassifierConfig whose model source wraps modelManager and modelName, and hands it to
 * TextClassifierLibImpl. The textClassifier field is the shared state: load returns early while it
 * is set, and release clears it. The constructor assigns none of the public fields, so context,
 * modelManager, modelName and listener must be set before load runs.
 */
package entityextraction;

import classifierconfig.ClassifierConfig;
import classifierconfig.ClassifierConfigBuilder;

import mlcommon.ModelResource;

import android.content.Context;

import com.google.android.gms.internal.mlkit_entity_extraction.Fn;
import com.google.android.gms.internal.mlkit_entity_extraction.I4_2;
import com.google.android.gms.internal.mlkit_entity_extraction.X3_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Y8;
import com.google.android.gms.internal.mlkit_entity_extraction.k8;
import com.google.android.gms.internal.mlkit_entity_extraction.u0_2;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLib;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import entitymodels.EntityModel;

import errors.CodedException;

import java.util.concurrent.ExecutionException;

import modelmanagement.ModelManager;

import modelregistry.DownloadSettings;

import tasks.TaskAwaiter;

public final class TextClassifierLoader extends ModelResource {
    public static final I4_2 ENTITY_TYPES;
    public static final DownloadSettings DEFAULT_OPTIONS;

    public Context context;
    public ModelManager modelManager;
    public String modelName;
    public TextClassifierLib textClassifier;
    public ModelStateListener listener;

    @Override
    public final void load() throws CodedException {
        // A second load call keeps the first classifier and does not notify the listener again.
        if (this.textClassifier != null) {
            return;
        }
        X3_2 model = null;
        // Blocks the calling thread until the model task completes.
        try {
            model =
                    (X3_2) TaskAwaiter.await(modelManager.getModel(new EntityModel.Builder(modelName).build()));
        } catch (ExecutionException | InterruptedException e) {
            throw new CodedException(
                    "Couldn't load model file", 15, e);
        }
        // Both failure paths throw before textClassifier is assigned, so the field stays null and
        // a later load starts over.
        if (model == null) {
            throw new CodedException(
                    "Couldn't load model file: " + "model has not been downloaded.",
                    15);
        }
        ClassifierConfigBuilder builder = ClassifierConfig.newBuilder();
        builder.addModelSource(
                new Y8(
                        modelManager,
                        new Fn(
                                I4_2.I(
                                        com.google.android.gms.internal.mlkit_entity_extraction.d_2.q(this.context)
                                                .b()),
                                I4_2.I(new u0_2()),
                                I4_2.H()),
                        false,
                        modelName));
        ClassifierConfig config = builder.build();
        textClassifier =
                TextClassifierLibImpl.j(
                        this.context,
                        config,
                        k8.b());
        // The listener is called only after textClassifier holds the new classifier.
        listener.onModelLoaded(modelName);
    }

    @Override
    public final void release() {
        if (textClassifier == null) {
            return;
        }
        // The field is cleared and the listener told only after the classifier's a() call returns,
        // and a second release does nothing.
        textClassifier.a();
        textClassifier = null;
        listener.onModelReleased(modelName);
    }

    protected TextClassifierLoader() {
        super(null);
    }

    static {
        // The six entity type names that EntityExtractor reads.
        ENTITY_TYPES =
                I4_2.L(
                        "payment_card",
                        "tracking_number",
                        "isbn",
                        "iban",
                        "money",
                        "other");
        // Built with the builder's defaults only.
        DEFAULT_OPTIONS = new DownloadSettings.Builder().build();
    }
}
