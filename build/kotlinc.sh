#!/usr/bin/env bash
# Kotlin part of the build, run by Maven before javac: compiles every .kt file under the given source
# roots with Kotlin 1.7.22 and the Kotlin Android Extensions plugin (kotlinx.android.synthetic), the
# Java sources of the same roots given for reference. Does nothing when no .kt file is in.
# android.annotation's nullability marks (kept in android-all, absent from a real android.jar) are
# ignored, as a build against the SDK would.
# kotlinc writes to a folder of its own (beside the classes dir, which it must not write while reading it
# on its class path); its classes are then copied into the classes dir for javac and the tests.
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
sources=$(mktemp)
trap 'rm -f "$sources"' EXIT
find "${roots[@]}" -name '*.kt' > "$sources"
if [ ! -s "$sources" ]; then
    exit 0
fi
java_roots=$(IFS=,; echo "${roots[*]}")
kotlin_out=$out/../kotlin-classes
rm -rf "$kotlin_out"
java -cp "$jars/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 11 -Xskip-metadata-version-check -nowarn \
    -Xnullability-annotations=@android.annotation:ignore \
    -cp "$out:$classpath" \
    -Xplugin="$jars/kotlin-android-extensions.jar" \
    -P plugin:org.jetbrains.kotlin.android:package=com.melvovex.app \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$res" \
    -d "$kotlin_out" -Xjava-source-roots="$java_roots" @"$sources"
cp -r "$kotlin_out"/. "$out"/
