#!/usr/bin/env bash
# Android part of the build, run by Maven in generate-sources:
#   1. unpacks each AAR of target/aar: classes.jar (and libs/*.jar) into target/classes, res/ for aapt;
#      SmartRefreshLayout's classes first move from the support library's names to androidx's
#      (build/jetify.rules, with jarjar from target/tools);
#   2. aapt makes R.java for the app, every library with resources and the extra packages below,
#      and packs the resources apk;
#   3. writes com/android/tools/test_config.properties, through which Robolectric finds them.
# Usage: build/android.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
aars=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
extra=com.dl7.tag:me.kareluo.ui:com.keyboard.view:com.melvovex.app.lib.permission:com.melvovex.app.lib.v

mkdir -p "$classes" "$gen"
res_args=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}.d
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        case "$aar" in
            */io.github.scwang90.*)
                java -cp "$target/tools/*" org.pantsbuild.jarjar.Main process "$base/build/jetify.rules" \
                    "$dir/classes.jar" "$dir/classes-androidx.jar"
                mv "$dir/classes-androidx.jar" "$dir/classes.jar" ;;
        esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        # aapt 10 wants an id that a layout names before it is defined written @+id/, and knows
        # no <id name=".."/> values (newer lifecycle and savedstate): they become <item type="id">
        if [ -d "$dir/res" ]; then
            grep -rlZ '"@id/' "$dir/res" | xargs -0 -r sed -i 's/"@id\//"@+id\//g' || true
            grep -rlZ '<id name=' "$dir/res" | xargs -0 -r sed -i -E 's/<id name="([^"]*)" *\/>/<item name="\1" type="id"\/>/g' || true
        fi
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        extra=$extra:$package
    fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" -I "$framework" -J "$gen" -F "$target/resources.apk"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.melvovex.app
PROPS
