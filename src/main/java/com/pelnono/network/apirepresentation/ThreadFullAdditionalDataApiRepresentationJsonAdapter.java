/*
 * Converts ThreadFullAdditionalDataApiRepresentation to and from a JSON object holding one
 * optional boolean, show_submission_csat_survey. Unlike the badge adapters, fromJson has no
 * required keys. An absent key, an explicit null and an empty object all yield an instance whose
 * value is null, and unknown keys are skipped.
 */
package com.pelnono.network.apirepresentation;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ThreadFullAdditionalDataApiRepresentationJsonAdapter extends JsonAdapter<ThreadFullAdditionalDataApiRepresentation> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ThreadFullAdditionalDataApiRepresentation)";
    }

    @Override
    public ThreadFullAdditionalDataApiRepresentation fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean showSubmissionCsatSurveyValue = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)){
                case 0:
                    // Whatever the nullable adapter returns, null included, is stored with no
                    // check. If the key repeats, the last value wins.
                    showSubmissionCsatSurveyValue = nullableBooleanAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new ThreadFullAdditionalDataApiRepresentation(showSubmissionCsatSurveyValue);
    }

    @Override
    public void toJson(JsonWriter writer, ThreadFullAdditionalDataApiRepresentation value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // The key is always written, even when the value is null, and the nullable adapter
            // decides how to encode that null.
            writer.name("show_submission_csat_survey");
            this.nullableBooleanAdapter.toJson(writer, value_.getShowSubmissionCsatSurvey());
            writer.endObject();
        }
    }

    public ThreadFullAdditionalDataApiRepresentationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("show_submission_csat_survey");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"show_submission_csat_survey\")");
        options = readerOptions;
        // Boolean.class rather than the primitive type selects the boxed adapter, which is what
        // lets this field be null.
        JsonAdapter adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "showSubmissionCsatSurvey");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…howSubmissionCsatSurvey\")");
        nullableBooleanAdapter = adapter;
    }
}
