import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites the support-library references of the SmartRefreshLayout 2.x AARs to androidx
 * (args: input folder, output folder), as Android's build does with enableJetifier.
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        new File(args[1]).mkdirs();
        for (File f : new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"))) {
            files.add(new FileMapping(f, new File(args[1], f.getName())));
        }
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        p.transform2(files, false, false);
    }
}
