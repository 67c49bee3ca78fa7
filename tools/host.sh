#!/usr/bin/env bash
# Starts the program: builds it, then runs the host (src/test/java/.../AppHost.java) on this terminal, so that
# what a person types reaches it line by line. Screenshots go to target/screens. Arguments are Java options: a second
# device on the first host's servers is `bash tools/host.sh -Dapp.api.base=URL -Dapp.amap.search.url=URL
# -Dhost.screens=target/screens2` (the URLs from the first one's log).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test < /dev/null
# Robolectric closes a content Uri's file descriptors by reflection into java.io, which Java 17 opens only when asked.
exec java "$@" --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
  org.junit.runner.JUnitCore com.belvinex.shejiao.AppHost
