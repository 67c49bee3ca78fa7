#!/usr/bin/env bash
# Starts the program: builds it, then runs the host (src/test/java/.../AppHost.java) on this terminal, so that
# what a person types reaches it line by line. Screenshots go to target/screens.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
  org.junit.runner.JUnitCore com.belvinex.shejiao.AppHost
