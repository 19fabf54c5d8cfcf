/*
 * Builds an identity-matcher resource from a text file with one rule per line and compiles it into
 * a directory. It then loads that directory into a matcher and, for each line read from standard
 * input, prints every match it reports. The same pipe configuration is built twice. The first pipe
 * serves only the builder and is released before the compiled resource is read back. The second
 * pipe gets the resource and the matcher added before its init call.
 */
package com.dalvaza.mot.components.identitymatcher;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.mot.components.IdentityMatcher;
import com.dalvaza.mot.components.IdentityMatcherBuilder;
import com.dalvaza.mot.components.IdentityMatcherResource;
import com.dalvaza.mot.components.IdentityMatcherResult;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.v10.DisplayKind;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

public class IdentityMatcherRunner {

    public static void main(String[] args) throws Exception {
        // Both the rule file and the output directory are required, so the program stops with a
        // usage message when either is missing.
        if (args.length < 2) {
            System.err.println("Usage: pkg.IdentityMatcherRunner /path/to/data/file.txt /path/to/binaries/directory");
            return;
        }
        // Building
        System.out.println("building resource from " + args[0] + " to directory " + args[1] + " ...");
        BufferedReader reader = new BufferedReader(new FileReader(args[0]));

        MOTPipe pipe = LinguisticFactory.buildPipe("com/dalvaza/mot/components/identitymatcher/runner.xml");
        pipe.init();

        IdentityMatcherBuilder builder = new IdentityMatcherBuilder(pipe);
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            // Each input line is passed both as the first and the fifth argument, and every rule
            // gets the same remaining settings, so identical lines are added as separate rules.
            builder.addRule(line, null, DisplayKind.NormLevel, 1, line, true, 100);
        }
        reader.close();

        // The compiled files must be written into args[1] before the IdentityMatcherResource below
        // reads that same directory.
        builder.compile(args[1]);
        builder = null;
        pipe.release();

        System.out.println("done building resource");

        System.out.println("initializing identity matcher");
        IdentityMatcherResource resource = new IdentityMatcherResource("fuzzy matcher resource", args[1]);

        // The second name must equal the resource name given just above, which is how the matcher
        // is paired with the resource added to the pipe.
        IdentityMatcher fuzzyMatcher = new IdentityMatcher(
                "fuzzy matcher",
                "fuzzy matcher resource",
                null);
        fuzzyMatcher.linkWordTag = null;
        fuzzyMatcher.oneMatchPerAtomOnlyOnAnd = true;
        fuzzyMatcher.oneMatchPerAtomOnlyOnOpt = true;
        fuzzyMatcher.noOverlapInAndAtoms = true;
        fuzzyMatcher.noOverlapInOptAtoms = true;

        pipe = LinguisticFactory.buildPipe("com/dalvaza/mot/components/identitymatcher/runner.xml");
        // The resource and matcher are added before init so the pipe sets them up along with its
        // configured components.
        pipe.Resource.add(resource);
        pipe.Processor.add(fuzzyMatcher);
        pipe.init();

        System.out.println("done initializing matcher, waiting input from stdin...");

        reader = new BufferedReader(new InputStreamReader(System.in));

        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            // Each stdin line is run as its own document, and the matcher's results are read only
            // after endDocument has closed it.
            pipe.newDocument();
            pipe.feed(line, 1);
            pipe.processAllTokens();
            pipe.endDocument();

            for (IdentityMatcherResult iresult : fuzzyMatcher.results(-1.0f, 0, 1, 1)) {
                System.out.println('\t' + iresult.displayForm() + "\tcovering " + iresult.covering + "\tdistance " + iresult.distance);
            }
        }
    }
}
