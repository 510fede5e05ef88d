#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path (the build's classes folder),
# links src/main/res with every AAR's res/ through Debian's aapt into a resource APK and R.java files,
# and writes the file through which Robolectric finds the manifest and that APK.
# Usage: build/resources.sh BUILD_DIR (run by Maven in generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "$1")
framework=/usr/share/android-framework-res/framework-res.apk
aars=$out/aars
work=$out/aar
gen=$out/generated-sources/r
mkdir -p "$work" "$out/classes" "$out/test-classes/com/android/tools"
rm -rf "$gen" && mkdir -p "$gen"

# the project's own R packages (compose_ui holds its own R.java, whose ids res/values/public.xml pins)
packages=$(tr '\n' ':' < build/r-packages.txt | sed 's/:$//')
resdirs=(-S src/main/res)
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$out/classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt2-only habits of the libraries' copies, rewritten for Debian's aapt
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e '/<attr name="android:lStar"/d' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
packages=$(echo "$packages" | tr ':' '\n' | sort -u | grep -v '^com.evtevex.stock$' | tr '\n' ':' | sed 's/:$//')

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${resdirs[@]}" \
  -J "$gen" -F "$out/resources.ap_" --extra-packages "$packages"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.evtevex.stock
PROPS
