#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that the build copied to aar/ of the build directory, puts
# their classes beside the app's, links the app's and the libraries' resources with Debian's aapt
# (v1) into resources.ap_ and writes the R classes to generated-sources/r of the build directory.
# $1 = the framework-res.apk to link against, $2 = the build directory.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$2
rm -rf $t/aars $t/generated-sources/r $t/ids-res
mkdir -p $t/aars $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/ids-res/values

# Unpack: main AARs to target/classes, test-only ones to target/test-classes.
for aar in $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$t/aars/$name"
  dest=$t/test-classes
  [ -f "$t/aar/main/$name.aar" ] && dest=$t/classes
  [ -f "$t/aars/$name/classes.jar" ] && unzip -q -o "$t/aars/$name/classes.jar" -d "$dest"
done

# aapt1 does not read three aapt2-era forms: rewrite them (meaning unchanged), and declare every
# library id up front, since some are used before they are defined.
res=() packages=()
for dir in $t/aars/*/; do
  [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
  grep -oE '^int id [A-Za-z0-9_]+' "$dir/R.txt" | cut -d' ' -f3 >> $t/ids-res/ids.txt || true
  packages+=("$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ { /name="android:/ s/ format="[^"]*"//g }' {} +
    res+=(-S "$dir/res")
  fi
done
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  sort -u $t/ids-res/ids.txt | sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'
} > $t/ids-res/values/ids.xml
rm $t/ids-res/ids.txt

extra=$(IFS=:; echo "com.draromex.showlib:com.draromex.imageselectorlib:${packages[*]}")
aapt package -f -m --auto-add-overlay -I "$1" -M src/main/AndroidManifest.xml \
  -S src/main/res -S $t/ids-res "${res[@]}" -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_

# Robolectric's binary resource mode reads these three keys.
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.garrilor.lrs
EOF
