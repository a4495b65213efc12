#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs were copied to target/aar: puts each AAR's
# classes on the class path (target/classes), then makes R for the app and every library package
# and the resource apk that Robolectric reads, with Debian's aapt (packages aapt and
# android-framework-res).
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar-x" "$t/generated-sources/r" "$t/assets"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/assets" "$t/test-classes/com/android/tools"
cp -r src/main/assets/. "$t/assets/"
res=(-S src/main/res)
pkgs=()
for aar in "$t"/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name="x"/> nor a format on a redeclared android: attr.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/assets/"
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# appcompat names some ids (@id/x) before any file declares them (@+id/x).
mkdir -p "$t/aar-x/ids/values"
printf '<resources>%s</resources>\n' \
  "$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$t"/aar-x/*/res | sort -u | sed -E 's#"@id/(.*)"#<item type="id" name="\1"/>#' | tr -d '\n')" \
  > "$t/aar-x/ids/values/ids.xml"
res+=(-S "$t/aar-x/ids")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A "$t/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=ellario.wallpaper.moving
EOF
