/*
 * Turns an XML stream into a list of NewsClass objects with a pull parser. Each "papers" start tag
 * creates a new object. The end tags id, name, url, kind and mr copy the most recent text into it,
 * and the "papers" end tag appends it to the list. The current object, the last text and the list
 * are all instance fields, so the list grows with each parse call on the same instance, and
 * getPaperList returns that same list.
 */
package garretia.aym.zr.com.garretia.helper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlPullParserHandler {

    /**
     * This list is never cleared, so parsing twice with one handler returns both documents'
     * papers.
     */
    private List<NewsClass> paperList=new ArrayList<>();
    private  NewsClass paper;
    /**
     * Holds the last TEXT event, including whitespace between tags. A field's end tag directly
     * follows its own text, so that text is the value applied.
     */
    private String text;


    public XmlPullParserHandler() {
    }

    public List<NewsClass> getPaperList() {
        return paperList;
    }

    public List<NewsClass> parse(InputStream is){

        try {
            XmlPullParserFactory factory=XmlPullParserFactory.newInstance();
            // With namespace awareness on, getName returns the local tag name without a prefix.
            factory.setNamespaceAware(true);
            XmlPullParser xmlPullParser=factory.newPullParser();
            // A null encoding lets the parser detect the stream's encoding itself.
            xmlPullParser.setInput(is,null);

            int eventType=xmlPullParser.getEventType();

            while (eventType!=XmlPullParser.END_DOCUMENT){

                // getName returns null on TEXT events, which is why tagName is only compared
                // inside the START_TAG and END_TAG cases.
                String tagName=xmlPullParser.getName();

                switch (eventType){

                    case XmlPullParser.START_TAG:
                        if(tagName.equalsIgnoreCase("papers")){
                            paper=new NewsClass();
                        }
                        break;

                    case XmlPullParser.TEXT:
                        text=xmlPullParser.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        if(tagName.equalsIgnoreCase("papers")){
                            // For example, a papers element holding id 3 and name X adds a
                            // NewsClass whose id is 3 and name is X.
                            paperList.add(paper);
                        }else if(tagName.equalsIgnoreCase("id")){
                            // A non-numeric id throws NumberFormatException. The outer catch stops
                            // parsing there and returns the papers completed before it.
                            paper.setId(Integer.parseInt(text));
                        }else if( tagName.equalsIgnoreCase("name")){
                            paper.setName(text);
                        }else if( tagName.equalsIgnoreCase("url")){
                            paper.setUrl(text);
                        }else if( tagName.equalsIgnoreCase("kind")){
                            paper.setKind(text);
                        }else if( tagName.equalsIgnoreCase("mr")){
                            paper.setMr(text);
                        }
                        break;
                }

                eventType=xmlPullParser.next();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The returned list is the paperList field itself, not a copy.
        return paperList;
    }

}
