/*
 * Writes an Environment to an XML file in the app's private files directory. The file holds the
 * current environment name, then one child element per EnvConfig under ServerURL and another under
 * ServerH5URL, each named by its config title and holding its value. writeLine puts the line
 * separator between elements as text. appContext must be set before saveEnvironment is called,
 * since the file path is built from it.
 */
package app.config.environment;

import android.content.Context;
import android.util.Xml;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.utils.HttpEnvironment.EnvConfig;
import com.elvivan.tici.utils.HttpEnvironment.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/**
 * 写入环境配置文件
 */
public class EnvironmentXmlWriter {

    /**
     * An IOException is logged rather than thrown, so a failed separator write does not stop the
     * save.
     */
    public static void writeLine(XmlSerializer xmlSerializer, String br) {
        try {
            xmlSerializer.text(br);
        } catch (IOException e) {
            //错误信息
            LogUtils.i(e.getMessage());
        }
    }


    public static Context appContext;
    public static String configFileName = "environment_config.xml";//放到app私有文件里 /data/user/0/包名/files/configFileName

    /**
     * 保存环境变量
     */
    public static boolean saveEnvironment(Environment environment) {
        // Written as text nodes between tags so each element sits on its own line of the file.
        String br = System.getProperty("line.separator");
        FileOutputStream fos = null;
        try {
            File file = new File(appContext.getFilesDir(), configFileName);
            // Opening the stream truncates any existing file, so a failure partway leaves a
            // partial file behind and the method returns false.
            fos = new FileOutputStream(file);
            XmlSerializer xmlSerializer = Xml.newSerializer();
            xmlSerializer.setOutput(fos, "utf-8");
            xmlSerializer.startDocument("utf-8", true);
            writeLine(xmlSerializer, br);
            xmlSerializer.startTag(null, "xml");//<xml>
            writeLine(xmlSerializer, br);

            xmlSerializer.startTag(null, "Environment");//<Environment>
            xmlSerializer.text(environment.getCurrEnvironment());//below内容
            xmlSerializer.endTag(null, "Environment");//</Environment>
            writeLine(xmlSerializer, br);

            xmlSerializer.startTag(null, "ServerURL");//<ServerURL>
            writeLine(xmlSerializer, br);
            for (EnvConfig serverURL : environment.getServerURLs()) {
                // The config title becomes the tag name, so it needs to be a valid XML name; if
                // the serializer throws, the method returns false.
                xmlSerializer.startTag(null, serverURL.getConfigTitle());//<configTitle>
                xmlSerializer.text(serverURL.getConfigValue());//below内容
                xmlSerializer.endTag(null, serverURL.getConfigTitle());//</configTitle>
                writeLine(xmlSerializer, br);
            }
            xmlSerializer.endTag(null, "ServerURL");//</ServerURL>
            writeLine(xmlSerializer, br);

            xmlSerializer.startTag(null, "ServerH5URL");//<ServerH5URL>
            writeLine(xmlSerializer, br);
            for (EnvConfig serverURL : environment.getServerH5URLs()) {
                xmlSerializer.startTag(null, serverURL.getConfigTitle());//<configTitle>
                xmlSerializer.text(serverURL.getConfigValue());//below内容
                xmlSerializer.endTag(null, serverURL.getConfigTitle());//</configTitle>
                writeLine(xmlSerializer, br);
            }
            xmlSerializer.endTag(null, "ServerH5URL");//</ServerH5URL>
            writeLine(xmlSerializer, br);

            xmlSerializer.endTag(null, "xml");//</xml>
            writeLine(xmlSerializer, br);

            xmlSerializer.endDocument();
            // The stream is closed here and again in finally; closing a FileOutputStream a second
            // time does nothing.
            fos.close();
            return true;
        } catch (Exception e) {
            // Any failure, such as a null appContext or environment, is printed and the method
            // returns false.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtils.i(e.getMessage());
                }
            }
        }
        return false;
    }

}
