/*
 * Turns an HTML string into a styled Spanned. fromHtml configures a fresh parser with a shared
 * schema and normalises the input with HtmlUtils.prepare. It then runs the input through each
 * plugin that is a PreProcessor and hands the result to HtmlToSpannedConverter, together with the
 * tag handler, context, plugins and custom block tags. The nested interfaces let callers supply
 * image loading and their own tag handling.
 */
package app.text.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

import plugin.HtmlPlugin;
import preprocess.PreProcessor;
import schema.HtmlSchema;
import util.HtmlUtils;

import va.f_2;
import va.h;

public class Html2 {

    public interface ImageLoader {
        public interface Callback {
            public void onResourceReady(Drawable drawable);
            public void onLoadFailed(Drawable errorDrawable);
            public void onLoadStarted();
        }
        public void loadImage(String src, Callback callback, int width, int height);
    }

    public interface TagHandler {

        /**
         * Handles a tag of the html.
         * @param opening {@code true} if it is an opening tag, {@code false} if it is a closing tag
         * @param tag
         * @param output
         * @param attributes
         * @param tagPosition
         * @return
         */
        boolean handleTag(boolean opening, String tag, Editable output, Context context, Attributes attributes, int tagPosition);
    }

    public interface HtmlFeature {
    }

    /**
     * The schema is built once, when this nested class is first initialised on a getSchema call;
     * JVM class initialisation guarantees a single creation even across threads, and every parser
     * shares that schema.
     */
    private static class SchemaHolder {
        private static final f_2 SCHEMA = new HtmlSchema();

        static f_2 getSchema() {
            return SCHEMA;
        }
    }

    /**
     * This is what client should use
     * @param html
     * @param tagHandler
     * @param context
     * @param preProcessors
     * @param customBlockTags
     * @return
     */
    public static Spanned fromHtml(String html, TagHandler tagHandler, Context context, List<HtmlPlugin> preProcessors, List<String> customBlockTags) {
        h tagsoupParser = new h();
        // Both settings are applied before parsing, and a rejection of either is rethrown as an
        // unchecked exception.
        try {
            tagsoupParser.setProperty("http://www.ccil.org/~cowan/tagsoup/properties/schema", SchemaHolder.getSchema());
            tagsoupParser.setFeature("http://www.ccil.org/~cowan/tagsoup/features/root-bogons", false);
        } catch (SAXNotRecognizedException e) {
            throw new RuntimeException(e);
        } catch (SAXNotSupportedException e) {
            throw new RuntimeException(e);
        }

        html = HtmlUtils.prepare(html);

        // preProcessors must be non-null, and the converter still receives the full plugin list,
        // not only the PreProcessors.
        html = applyPreProcessors(html, preProcessors);
        HtmlToSpannedConverter andlerHandler = new HtmlToSpannedConverter(html, tagHandler, tagsoupParser, context, preProcessors, customBlockTags);

        Spanned ret = andlerHandler.convert();
        return ret;
    }

    private static String applyPreProcessors(String html, List<HtmlPlugin> preProcessors){
        // Plugins run in list order, each PreProcessor receiving the previous output; plugins of
        // other types are skipped.
        for(HtmlPlugin processor: preProcessors){
            if(processor instanceof PreProcessor) html = ((PreProcessor) processor).process(html);
        }
        return html;
    }

    public static StringBuilder attributesToString(Attributes attr) {
        StringBuilder sb = new StringBuilder();
        if(attr != null) {
            // Each attribute adds a space plus name="value", so attributes a=1 and b=2 give `
            // a="1" b="2"`; a null or empty set gives an empty builder.
            for (int i = 0; i < attr.getLength(); i++) {
                sb.append(' ');
                sb.append(attr.getLocalName(i));
                sb.append("=\"");
                sb.append(attr.getValue(i));
                sb.append('"');
            }
        }
        return sb;
    }

}
