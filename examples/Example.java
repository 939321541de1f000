/*
 * Loads the XML settings file named by the first argument, builds a DGS request from the dgs.ip,
 * dgs.port and dgs.url settings, and prints its URL, its JSON form, today's date and a sample byte
 * array as hex. With no argument the empty path is passed, which load rejects.
 */
import com.s3s.sfp.support.config.ConfigManager;
import com.s3s.sfp.support.dgs.DGSRequest;
import com.s3s.sfp.tools.BeanTools;
import com.s3s.sfp.tools.ByteTools;
import com.s3s.sfp.tools.DateTools;

import org.apache.commons.configuration2.XMLConfiguration;

/**
 * 설정 파일에서 DGS 서버의 ip, port, url을 읽어 DGS 요청을 만들고 출력한다.
 * 사용예) java -cp ... examples/Example.java examples/config.xml
 */
public class Example {
	public static void main( String[] args ) throws Exception {
		ConfigManager.load( args.length > 0 ? args[0] : "" );
		XMLConfiguration config = ConfigManager.getConfig();

		// The port is passed as text, just as read from the settings.
		DGSRequest request = DGSRequest.newInstance( config.getString( "dgs.ip" ), config.getString( "dgs.port" ), config.getString( "dgs.url" ) );
		System.out.println( "request url : " + request.getRequestUrl() );
		System.out.println( "request json: " + BeanTools.beanToJSONObject( request ) );
		System.out.println( "today       : " + DateTools.getDateString() );
		// The three bytes print as 0A1BFF: upper case, two digits each, no separators.
		System.out.println( "bytes as hex: " + ByteTools.bytesToHex( new byte[] { 0x0A, 0x1B, ( byte ) 0xFF } ) );
	}
}
