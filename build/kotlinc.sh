#!/usr/bin/env bash
# Kotlin part of the build, run by Maven before javac: compiles every .kt file under the given source
# roots with Kotlin 1.7.22 and the Kotlin Android Extensions plugin (kotlinx.android.synthetic), the
# Java sources of the same roots given for reference. Does nothing when no .kt file is in.
# Usage: build/kotlinc.sh <compiler jars dir> <class path> <res dir> <classes dir> <source root>...
set -euo pipefail
jars=$1
classpath=$2
res=$3
out=$4
shift 4
roots=()
for root in "$@"; do
    [ -d "$root" ] && roots+=("$root")
done
if [ -z "$(find "${roots[@]}" -name '*.kt' -print -quit)" ]; then
    exit 0
fi
exec java -cp "$jars/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 11 -Xskip-metadata-version-check -nowarn \
    -cp "$out:$classpath" \
    -Xplugin="$jars/kotlin-android-extensions.jar" \
    -P plugin:org.jetbrains.kotlin.android:package=com.melvovex.app \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$res" \
    -d "$out" "${roots[@]}"
