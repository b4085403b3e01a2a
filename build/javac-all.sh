#!/usr/bin/env bash
# Full compile (mvn -Pall compile): javac over every .java file of the given source roots, each error
# written to the log in javac's own form (what ../shared/errors-by-part reads); never fails the run.
# Usage: build/javac-all.sh <class path> <classes dir> <source root>...
set -uo pipefail
classpath=$1
out=$2
shift 2
list=$(mktemp)
find "$@" -name '*.java' > "$list"
javac --release 17 -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 1000000 -Xmaxwarns 0 \
    -XDshould-stop.ifError=FLOW -cp "$out:$classpath" -d "$out" @"$list" 2>&1
rc=$?
echo "javac-all: $(wc -l < "$list") files, javac exit $rc"
rm -f "$list"
exit 0
