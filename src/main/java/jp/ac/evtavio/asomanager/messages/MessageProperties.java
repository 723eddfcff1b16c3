/*
 * Loads setting.properties from the classpath once into a static Properties object and hands out
 * its values through one shared instance. The getters group entries into fixed-order three-element
 * lists or return the API base URL. A missing key yields null in its slot.
 */
package jp.ac.evtavio.asomanager.messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 *
 * 設定ファイルの呼び出しクラス
 *
 *
 */
public class MessageProperties {
    //プロパティ
    private static Properties conf = new Properties();

    /**
     * This field must stay below conf. Static fields initialise in textual order, so otherwise the
     * constructor's load would run against a null conf.
     */
    private static MessageProperties instance = new MessageProperties();

    public static MessageProperties getInstance() {
        return instance;
    }

    //コンストラクタ
    private MessageProperties() {
        //リソースからファイルを読込
        try (InputStream fi = MessageProperties.class.getClassLoader().getResourceAsStream("setting.properties")) {
            conf.load(fi);

        } catch (IOException e) {
            // A read failure is only printed, which leaves conf empty so the getters return nulls.
            e.printStackTrace();

        }
    }

    /**
     *
     * 鍵情報取得
     * @return
     * @throws IOException
     */
    public List<String> getInfo() throws IOException{
        	List<String> info = new ArrayList<String>();
        	info.add(conf.getProperty("msg"));
        	info.add(conf.getProperty("keyString"));
        	info.add(conf.getProperty("algo"));
        	return info;
    }

    /**
     *
     * サーバーAPI以降コード
     * @return
     * @throws IOException
     */
    public List<String> getServlerApiKeyInfo() throws IOException{
    	List<String> info = new ArrayList<String>();
    	info.add(conf.getProperty("Securitymsg"));
    	info.add(conf.getProperty("Securitykey"));
    	info.add(conf.getProperty("Securityalgo"));
    	return info;
    }

    /**
     *
     * サーバーAPIのURL取得
     * @return
     */
    public String getServerApiUrl(){
    	return conf.getProperty("ServerApiUrl");
    }


}
