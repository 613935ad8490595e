// The start (stand-in for a phone and its user): `mvn test -Dtest=Start -Dsteps=FILE` runs the app
// under Robolectric from its launcher and follows the steps file, printing each screen's texts.
package standin.host;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import net.ixnezo.profelmneteasytech.main_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        if (System.getProperty("log") != null)
            org.robolectric.shadows.ShadowLog.stream = System.out;
        Phone phone = Phone.boot(main_2.class);
        phone.printing = true;
        phone.print();
        phone.run(Files.readAllLines(Paths.get(System.getProperty("steps"))).toArray(new String[0]));
        phone.shutdown();
    }
}
