#!/bin/bash
# Puts the classes of the AAR dependencies on the class path (target/classes, test AARs in
# target/test-classes) and runs Debian's aapt over the app's and the AARs' resources and the app's
# assets, which makes the R classes and the resource apk that Robolectric loads.
set -e
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
cd "$target"
mkdir -p classes test-classes aars/res generated-sources/aapt
packages=""
resdirs=""
for kind in main test; do
    dest=classes
    [ "$kind" = test ] && dest=test-classes
    for aar in aars/$kind/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        out=aars/res/$name
        if [ ! -e "$out/.done" ]; then
            rm -rf "$out" && mkdir -p "$out"
            unzip -qq -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$out" 2>/dev/null || true
            for jar in "$out"/classes.jar "$out"/libs/*.jar; do
                [ -s "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$dest" 2>/dev/null || true
            done
            touch "$out/.done"
        fi
        [ "$kind" = main ] || continue
        if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
            resdirs="$resdirs -S $out/res"
        fi
        pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        case ":$packages:" in *":$pkg:"*) ;; *) packages="${packages:+$packages:}$pkg" ;; esac
    done
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $resdirs \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages:cn.jaldavo.android.base:cn.jaldavo.android.scan" \
    -A "$base/src/main/assets" -J generated-sources/aapt -F resources.ap_
