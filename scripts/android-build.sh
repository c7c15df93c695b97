#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to <build>/aars, puts their classes into <build>/classes, and
# runs Debian's aapt to make R for the app and every library package, and the resource APK that
# Robolectric reads through test_config.properties.
set -euo pipefail
out="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
classes="$out/classes"
gen="$out/generated-sources/r"
mkdir -p "$classes" "$out/aar" "$gen" "$out/test-classes/com/android/tools"

res_args=()
pkgs=(com.info)
for f in "$out"/aars/*.aar; do
  d="$out/aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    # aapt v1 does not read <id name="x"/> in values.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done

# SmartRefreshLayout is built against the support library: point it at androidx.
find "$classes/com/scwang" -name '*.class' -exec python3 "$base/scripts/jetify.py" {} +

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.qualaro.booktok
PROPS
